/*
 * Starts a size-list fetch for the given id through the view model's launchAsyncJob, requesting
 * page 1 on every call. The fetch, success and error steps go to SizeListFetchCoroutine,
 * SizeListResponseHandler and SizeListErrorHandler, each bound to the same view model.
 */
package app.search.result

import app.base.TrackingAction
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter

class CategorySearchRequest(
    private val viewModel: SearchResultViewModel,
    private val filter: SearchFilter
) : (String) -> Unit {
    val page = 1
    override fun invoke(iid: String) {
        viewModel.launchAsyncJob(
            TrackingAction.SizeListInfo,
            {
                SizeListFetchCoroutine(
                    viewModel,
                    iid,
                    filter,
                    page
                )()
            },
            SizeListResponseHandler(viewModel),
            SizeListErrorHandler(viewModel)
        )
    }
}
