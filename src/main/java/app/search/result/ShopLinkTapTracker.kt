/*
 * Handles a shop link tap, using the view model's searchTitle as the URL. It opens that URL in the
 * main container and then tracks SHOP_LINK_TAP with the URL and the filter's shop codes. With no
 * title value, neither step happens.
 */
package app.search.result

import analytics2.ItemParam
import analytics2.PageParam
import analytics2.TrackingTarget
import androidx.recyclerview.widget.RecyclerView
import app.factory.openUrl
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

class ShopLinkTapTracker(
    val recyclerView: RecyclerView,
    val fragment: SearchResultFragment,
) : Function0<Unit> {
    override fun invoke() {
        // Opening comes before tracking, and each step reads searchTitle on its own.
        fragment.searchResultViewModel.searchTitle.value?.also { url ->
            recyclerView.context.openUrl(
                url,
                R.id.tool_bar,
                R.id.layout_container_main,
                SearchResultFragment::class.java.simpleName,
                R.id.layout_loading,
            )
        }
        // Tapping the shop link is tracked together with its URL.
        val viewModel = fragment.searchResultViewModel
        val searchFilter = fragment.filterViewModel.searchFilterLiveData.value
        // A missing filter or shop code list is sent as an empty list.
        viewModel.searchTitle.value?.also { link ->
            viewModel.ratSDKManager.trackTargetElement(
                targetElement = TrackingTarget.SHOP_LINK_TAP,
                itemParams = mapOf(ItemParam.RBA_SHOP_ID to (searchFilter?.shopCdList.orEmpty())),
                pageParams = mapOf(PageParam.URL to link),
            )
        }
    }
}
