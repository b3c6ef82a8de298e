/*
 * Token callback for loadSizeList: with the token it launches a SearchResult2-tracked job fetching
 * page 1 of the size list with limit 1, passes the response to SizeListResponseHandler and drops
 * errors.
 */
package app.search.filter

import app.base.TrackingAction
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter

class SizeListRequestLambda(
    val viewModel: SearchFilterViewModel,
    val searchFilter: SearchFilter
) :
    (String) -> Unit {

    /**
     * Fixed at 1; nothing here changes it.
     */
    val page = 1

    override fun invoke(token: String) {
        viewModel.launchAsyncJob(
            trackingAction = TrackingAction.SearchResult2,
            backgroundTask = {
                viewModel.searchRepository
                    .getSizeList(
                        token = token,
                        param = searchFilter,
                        page = page,
                        limit = 1
                    )
            },
            onSuccess = SizeListResponseHandler(searchFilter, viewModel),
            onError = IgnoreErrorHandler
        )
    }

}
