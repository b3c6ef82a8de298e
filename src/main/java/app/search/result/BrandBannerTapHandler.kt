/*
 * Handles a tap on the shop or brand top banner. It first sends a tracking event with the banner
 * URL and shop codes, where a null URL becomes an empty string and a null list an empty list. It
 * then opens the URL from the recycler view's context, using the toolbar, main container and
 * loading-view ids.
 */
package app.search.result

import analytics2.ItemParam
import analytics2.PageParam
import analytics2.TrackingTarget
import androidx.recyclerview.widget.RecyclerView
import app.factory.openUrl
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

class BrandBannerTapHandler(
    val recyclerView: RecyclerView,
    val fragment: SearchResultFragment,
) : Function2<String?, List<String>?, Unit> {
    override fun invoke(
        url: String?,
        shopCdList: List<String>?,
    ) {
        val viewModel = fragment.searchResultViewModel
        viewModel.run {
            ratSDKManager.trackTargetElement(
                targetElement = TrackingTarget.SHOP_BRAND_TOP_BANNER_TAP,
                pageParams = mapOf(PageParam.URL to url.orEmpty()),
                itemParams = mapOf(ItemParam.RBA_SHOP_ID to shopCdList.orEmpty()),
            )
        }

        // A null URL is still tracked above, but nothing is opened.
        url?.also { link ->
            recyclerView.context.openUrl(
                link,
                R.id.tool_bar,
                R.id.layout_container_main,
                SearchResultFragment::class.java.simpleName,
                R.id.layout_loading,
            )
        }
    }
}
