/*
 * Handles a tap on a shop row by building a search filter from that row and storing it in both the
 * list and search view models. It then navigates with the filter in a bundle. The destination is
 * one of four navigation ids, chosen by whether the favorite tab is selected and whether the tab
 * is a filter action.
 */
package app.di

import androidx.core.os.bundleOf
import app.constants.SelectionMode
import app.support.AppHelper
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.models.datas.SearchShop
import jp.co.valvilio.fashionAndroid.ui.favorite.shop.CybeZaListFragment
import jp.co.valvilio.fashionAndroid.ui.search.filter.SearchFilterFragment

class ShopSelectionHandler(
    private val fragment: CybeZaListFragment
) : (SearchShop) -> Unit {

    override fun invoke(shop: SearchShop) {
        val viewModel = fragment.cybeZaViewModel

        val isFilterAction =
            SearchFilterFragment.isFilterActionId(viewModel.selectedTab.value)

        // Favorite tab plus filter action goes to favorite_to_filter_shops and shop tab plus
        // filter action goes to shop_to_filter_shops; otherwise each goes to its single-shop
        // search action.
        val destinationId = if (viewModel.isFavoriteTabSelected) {
            if (isFilterAction) R.id.favorite_to_filter_shops
            else R.id.favorite_filter_shops_to_search_single_shop
        } else {
            if (isFilterAction) R.id.shop_to_filter_shops
            else R.id.shop_filter_shops_to_search_single_shop
        }

        // Because of copy(), the field assignments below change only the new object and never the
        // filter still held in the view model.
        var filter = viewModel.currentFilter.value ?: SearchFilter()

        // A comma-joined shopCd such as "A1,B2" becomes [A1, B2], and an empty or null code gives
        // null. The "all shops" label is stored as a null shopName.
        filter = filter.copy(
            shopCdList = shop.shopCd?.takeIf { it.isNotEmpty() }?.split(","),
            shopName = if (shop.shopName != viewModel.app.getString(R.string.all_shops)) shop.shopName else null,
            cybeZa = shop.shopType,
            searchByCybeZa = viewModel.isFavoriteTabSelected,
            brandUrl = shop.shopUrl,
            siteCode = shop.siteCode
        )

        // The mode then overrides the copied values. UNSPECIFIED clears the shop fields but keeps
        // siteCode. ALL takes every fetched shop code, with null shopCd becoming "". SINGLE wraps
        // the whole shopCd unsplit, so "A1,B2" stays one element. Any other mode keeps the copied
        // values.
        when (shop.shopType) {
            SelectionMode.UNSPECIFIED -> {
                filter.shopCdList = null
                filter.shopName = null
                filter.cybeZa = SelectionMode.UNSPECIFIED
                filter.brandUrl = null
            }
            SelectionMode.ALL -> {
                filter.shopCdList = viewModel.shopList.value
                    ?.map { it.shopCd ?: "" } ?: emptyList()
                filter.cybeZa = SelectionMode.ALL
            }
            SelectionMode.SINGLE -> {
                filter.shopCdList = AppHelper.singletonListOf(shop.shopCd ?: "")
                filter.cybeZa = SelectionMode.SINGLE
            }
            else -> {}
        }

        // Must come before the two reads of currentFilter below, which then return this same
        // object; setting it also triggers the mediator rebuild while that is observed.
        viewModel.searchFilter.value = filter

        fragment.searchViewModel.searchFilterLiveData.value =
            viewModel.currentFilter.value

        // bundleOf throws IllegalArgumentException for value types a Bundle cannot hold, so
        // SearchFilter has to be one a Bundle accepts.
        val args = bundleOf(
            Pair("search_result_from", R.id.search_shops),
            Pair("search_filter", viewModel.currentFilter.value)
        )

        fragment.appNavigator.navigate(destinationId, args)
    }
}
