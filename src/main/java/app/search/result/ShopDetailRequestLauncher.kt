/*
 * Callback that takes a shop id and launches a background search for the captured filter and page,
 * tagged with the SearchResult2 tracking action. Responses go to SearchResultSuccessHandler and
 * failures to SearchResultErrorHandler, which write into the same view model.
 */
package app.search.result

import app.base.TrackingAction
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter

class ShopDetailRequestLauncher(
    private val viewModel: SearchResultViewModel,
    private val filter: SearchFilter,
    private val page: Int
) : (Any?) -> Unit {
    override fun invoke(o1: Any?) {
        // A null or non-String value makes this cast throw.
        val shopId = o1 as String

        viewModel.launchAsyncJob(
            trackingAction = TrackingAction.SearchResult2,
            backgroundTask = {
                viewModel.requestSearchResult(
                    shopId,
                    filter,
                    page
                )
            },
            onSuccess = SearchResultSuccessHandler(viewModel),
            onError = SearchResultErrorHandler(viewModel)
        )
    }
}
