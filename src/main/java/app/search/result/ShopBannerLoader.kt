/*
 * Shows or hides the shop banner row above the search results in response to a one-shot Boolean
 * event. For true with a shop header present, it loads the header's shop image at a square size
 * read from a dimension resource, and the image callback decides visibility. When the callback
 * reports true, the banner adapter is shown, given the header, and an appear event is tracked
 * while needsRefresh is set. Otherwise the row is hidden. A false event hides the row, and a true
 * event with no header changes nothing.
 */
package app.search.result

import analytics2.RatTracker
import app.event.Event2 as Event
import app.image.ImageLoader
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

class ShopBannerLoader(private val fragment: SearchResultFragment) : (Event<Boolean>) -> Unit {
    override fun invoke(isCheckSuccessSingleEvent: Event<Boolean>) {
        isCheckSuccessSingleEvent.getContentIfNotHandled()?.let { isLoadShopBanner ->
            if (isLoadShopBanner) {
                val dialogLayout = fragment.searchResultViewModel.shopHeader
                // With a null shopHeader, no image is requested and the banner's visibility stays
                // as it was.
                if (dialogLayout != null) {
                    val sizeResized = fragment.requireContext()
                        .resources
                        .getDimensionPixelSize(2131165614)
                    ImageLoader.load(
                        fragment.requireContext(),
                        "${dialogLayout.shop_image_url}",
                        sizeResized,
                        sizeResized,
                        BitmapPresenceCallback { isActive ->
                            if (isActive) {
                                fragment.apply {
                                    pagingHelper.setItemVisible(
                                        shopBrandTopBannerAdapter, true
                                    )
                                    with(shopBrandTopBannerAdapter) {
                                        // The header is reassigned only when it differs, and row 0
                                        // is redrawn only if the adapter is also visible.
                                        if (headerTop != dialogLayout) {
                                            headerTop = dialogLayout
                                            if (visible) {
                                                notifyItemChanged(0)
                                            }
                                        }
                                    }
                                    // needsRefresh is cleared after tracking, so repeated
                                    // successful loads report the appear event once until it is
                                    // set again.
                                    if (searchResultViewModel.needsRefresh) {
                                        val ratTracker = searchResultViewModel.ratSDKManager
                                        val pageType = RatTracker.PageType.SEARCH_RESULTS
                                        val params = ratTracker.buildDefaultParams(pageType, pageType)
                                        params["target_ele"] = "shop_banner.appear"
                                        RatTracker.trackAppear(params)
                                        searchResultViewModel.needsRefresh = false
                                    }
                                }
                            } else {
                                fragment.pagingHelper.setItemVisible(
                                    fragment.shopBrandTopBannerAdapter, false
                                )
                            }
                        })
                }
            } else {
                fragment.pagingHelper.setItemVisible(
                    fragment.shopBrandTopBannerAdapter, false
                )
            }
        }
    }
}
