/*
 * Updates the search result screen for each new search filter; a null filter does nothing. For a
 * single-shop filter it tracks a favorite-shop appear event while initialLoad is set. It refreshes
 * the color, gender, coupon, super-deal and sale chips, and copies the free word, price range and
 * sort into the result view model. It then updates the filter-changed state and fav-shop-only
 * mode. Finally it either applies the filter at once or starts the shop-list query and banner
 * login observers.
 */
package app.search.result

import analytics2.RatTracker
import app.constants.CouponFilter
import app.constants.SaleFilter
import app.constants.SuperDealFilter
import app.search.SearchFilterViewModel
import app.search.chip.ChipType
import app.search.chip.ColorChipModel
import app.search.chip.CouponChipModel
import app.search.chip.GenderChipModel
import app.search.chip.SaleChipModel
import app.search.chip.SuperDealChipModel
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

class SearchFilterObserver(private val fragment: SearchResultFragment) : (SearchFilter?) -> Unit {
    override fun invoke(searchFilter: SearchFilter?) {
        searchFilter?.also { filter ->
            val viewModel = fragment.searchResultViewModel
            val cybeZaViewModel = fragment.shopListViewModel
            if (SearchFilterViewModel.hasSingleShop(filter)) {
                // Clearing initialLoad below keeps later filter updates from tracking the appear
                // event again.
                if (fragment.shopListViewModel.initialLoad) {
                    val ratTracker = cybeZaViewModel.ratSDKManager
                    val pageType = RatTracker.PageType.SEARCH_RESULTS
                    val params = ratTracker.buildDefaultParams(pageType, pageType)
                    params["target_ele"] = "shopfavorite.appear"
                    RatTracker.trackAppear(params)
                    cybeZaViewModel.initialLoad = false
                }
            }
            fragment.binding.chipBar.refreshChip(ColorChipModel(filter.colId))
            fragment.binding.chipBar.refreshChip(GenderChipModel(filter.gender))
            fragment.binding.chipBar.refreshChip(CouponChipModel(filter.couponFlg == CouponFilter.AVAILABLE.coupon))
            fragment.binding.chipBar.refreshChip(SuperDealChipModel(filter.eventType == SuperDealFilter.SUPER_DEAL.eventType))
            fragment.binding.chipBar.refreshChip(SaleChipModel(filter.sale == SaleFilter.ON_SALE.sale))
            val brandName = viewModel.brandName
            val currentBrand = brandName.value
            // A changed brand drops lastFreeWord, but a first brand value of null does not. For
            // example, brand "A" followed by free word "B" clears it, while "A" followed by "A"
            // keeps it.
            if (currentBrand != null && currentBrand != filter.freeWord) {
                viewModel.lastFreeWord = null
            }
            viewModel.brandName.value = filter.freeWord
            // Price bounds are stored as a two-element array, lower bound first.
            viewModel.gridOptionValues.value = arrayOf(filter.fixedPriceLower, filter.fixedPriceUpper)
            viewModel.shopNameOption.value = filter.sort
            fragment.updateFilterChangedState(filter)
            // Reads colId from the live filter rather than the one passed in. Null or empty turns
            // fav-shop-only mode on.
            fragment.setFavShopOnly(fragment.filterViewModel.searchFilterLiveData.value?.colId.isNullOrEmpty())
            // Only an exact true applies the filter, with the size chip disabled. Null or false
            // starts the observers instead.
            if (filter.isNeedToApply == true) {
                val sizeView = fragment.binding.chipBar.chipViews[ChipType.Size]
                sizeView?.isEnabled = false
                fragment.onUserVisibilityChanged(true)
            } else {
                fragment.shopListViewModel.observeQuery()
                fragment.bannerViewModel.observeLogin()
            }
        }
    }
}
