/*
 * Runs a free-word map search for the submitted text under the fixed filter as a tracked async
 * job. SearchFilterHandler and SearchFilterErrorHandler receive the outcome.
 */
package app.search.result

import app.base.TrackingAction
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter

class ShopSearchSubmitter(
    private val filter: SearchFilter,
    private val viewModel: SearchResultViewModel
) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.launchAsyncJob(
            TrackingAction.SearchKeywordCategoryMap2,
            { MapFreeWordCoroutine(viewModel, it, filter)() },
            SearchFilterHandler(viewModel),
            SearchFilterErrorHandler(filter, viewModel),
        )
    }

}
