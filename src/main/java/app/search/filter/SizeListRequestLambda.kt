package app.search.filter

import app.base.TrackingAction
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter

class SizeListRequestLambda(
    val viewModel: SearchFilterViewModel,
    val searchFilter: SearchFilter
) :
    (String) -> Unit {

    /**
     * Always the first page; nothing here changes it.
     */
    val page = 1

    /**
     * Called with the session token. It asks for one item, and request failures are dropped by
     * IgnoreErrorHandler.
     */
    override fun invoke(token: String) {
        viewModel.launchAsyncJob(
            action = TrackingAction.SearchResult2.instance,
            job = {
                viewModel.getSearchRepository()
                    .getSizeList(
                        token = token,
                        param = searchFilter,
                        page = page,
                        limit = 1
                    )
            },
            successHandler = SizeListResponseHandler(searchFilter, viewModel),
            errorHandler = IgnoreErrorHandler
        )
    }

}
