/*
 * Sends a shopfavorite.appear tracking event when a non-null favorite flag arrives, the current
 * search filter has a single shop, and this is still the initial load. The flag's true or false
 * value is not used.
 */
package app.search.result

import app.search.SearchFilterViewModel
import analytics2.RatTracker
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

class ShopFavoriteAppearTracker(
    private val fragment: SearchResultFragment,
) : (Boolean?) -> Unit {
    override fun invoke(isFav: Boolean?) {
        isFav?.apply {
            with(fragment) {
                val currentFilter = filterViewModel.searchFilterLiveData.value
                currentFilter?.apply {
                    if (SearchFilterViewModel.hasSingleShop(this) && shopListViewModel.initialLoad) {
                        val params = shopListViewModel.ratSDKManager.buildDefaultParams(
                            RatTracker.PageType.SEARCH_RESULTS,
                            RatTracker.PageType.SEARCH_RESULTS
                        )
                        params["target_ele"] = "shopfavorite.appear"
                        RatTracker.trackAppear(params)
                        // Cleared after tracking, so later flag updates don't send the event again
                        // until initialLoad is set back to true.
                        shopListViewModel.initialLoad = false
                    }
                }
            }
        }
    }
}
