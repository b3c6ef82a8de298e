/*
 * Turns a keyword into a curation search run as an async job on the view model, tagged with the
 * given tracking action. The filter is built from the curation parts, then wrapped for main
 * colour.
 */
package app.home

import androidx.lifecycle.MutableLiveData
import app.base.TrackingAction
import com.valvilio.ecma.openapi.fashion.models.FashionItemSearchV4Response
import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4CurationPartsInfoDataCurationParts
import com.valvilio.ecma.openapi.fashion.models.SearchListv4

class CurationRequestCallback(private val viewModel: HomeViewModel, private val searchType: TrackingAction,
                              private val parts: FashionhomeScreenV4CurationPartsInfoDataCurationParts,
                              private val searchListLiveData: MutableLiveData<List<SearchListv4>>) : (String) -> Unit {
    override fun invoke(any: String) {
        // Asks for page 1 with up to 30 items and the third flag false. The result reaches the
        // LiveData only when every level down to searchList is present. Failures go to the coupon
        // error logger.
        viewModel.launchAsyncJob(searchType, { viewModel.searchRepository.searchItems(any, HomeViewModel.createSearchFilterForMainColor(viewModel.createCurationSearchFilter(parts)), false, 1, 30) },
                { response: FashionItemSearchV4Response? -> response?.body?.itemSearchInfo?.data?.searchList?.let { searchListLiveData.setValue(it) } },
                CouponErrorLogger
        )
    }
}
