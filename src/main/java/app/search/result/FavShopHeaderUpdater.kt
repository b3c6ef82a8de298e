/*
 * Shows or hides the favorite-shop header row, keeps the header's query equal to the shop name in
 * the current search filter, and then refreshes the shop chip.
 */
package app.search.result

import app.search.chip.ShopChipModel
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

class FavShopHeaderUpdater(private val fragment: SearchResultFragment) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        fragment.pagingHelper.setItemVisible(fragment.favShopHeaderAdapter, show)
        if (show) {
            with(fragment.favShopHeaderAdapter) {
                val shopNameFromFilter = fragment.filterViewModel.searchFilterLiveData.value?.shopName.orEmpty()
                // Row 0 is redrawn only when the name changed and the adapter is visible, so an
                // unchanged name causes no rebind.
                if (query != shopNameFromFilter) {
                    query = shopNameFromFilter
                    if (visible) {
                        notifyItemChanged(0)
                    }
                }
            }
        }
        // The chip is refreshed even when hiding. A missing filter or shop name gives the chip an
        // empty name.
        val shopNameFromFilter = fragment.filterViewModel.searchFilterLiveData.value?.shopName.orEmpty()
        fragment.binding.chipBar.refreshChip(ShopChipModel(shopNameFromFilter))
    }
}
