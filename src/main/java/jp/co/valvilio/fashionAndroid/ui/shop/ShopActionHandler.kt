/*
 * Handles taps on shop rows of the shop list screen. A heart tap toggles the shop's favourite
 * status through an access-token request and then reruns the current search. A row tap builds a
 * new SearchFilter from the shop and either applies it in place or navigates to a results screen.
 * Both paths read and write state on the fragment's shopListViewModel, so the fragment's view
 * models and binding must exist when a tap arrives.
 */
package jp.co.valvilio.fashionAndroid.ui.shop

import analytics2.SiteSection
import analytics2.SourceSection
import analytics2.TrackingTarget
import androidx.core.os.bundleOf
import app.constants.BrandFilter
import app.constants.SelectionMode
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.models.datas.SearchShop
import app.shop.search.CybeZaErrorLogger
import app.shop.search.CybeZaRegistrar
import shopsearch.FavoriteShopRemoveErrorLogger
import shopsearch.FavoriteShopRemover
import app.shop.search.ShopListMode

class ShopActionHandler(private val fragment: ShopListFragment) : SearchShopAdapter.OnShopActionListener {

    override fun onFavoriteClick(shop: SearchShop) {
        val viewModel = fragment.shopListViewModel
        val query = fragment.binding.searchView.query.toString()
        val shopCode = shop.shopCd.toString()
        // Kept in step with the toggle: the shop code leaves this set when a favourite is removed
        // and joins it when one is added.
        val cybeZaCodes = viewModel.pendingShopIds
        if (shop.isUserFavorite == true) {
            viewModel.tokenManager.requestAccessToken(
                viewModel.loginSDKManager.authSession.isLoggedIn(),
                FavoriteShopRemover(viewModel, shopCode),
                FavoriteShopRemoveErrorLogger(viewModel, shopCode)
            )
            cybeZaCodes.remove(shopCode)
        } else {
            viewModel.tokenManager.requestAccessToken(
                viewModel.loginSDKManager.authSession.isLoggedIn(),
                CybeZaRegistrar(viewModel, shopCode),
                CybeZaErrorLogger(viewModel, shopCode)
            )
            cybeZaCodes.add(shopCode)
        }

        // The shop object is not changed here, so this picks the same branch as the toggle above.
        viewModel.ratSDKManager.trackTargetElement(
            if (shop.isUserFavorite == true) TrackingTarget.FAVORITE_SHOP_LIST_REMOVE else TrackingTarget.FAVORITE_SHOP_LIST_ADD,
            SiteSection.FAVORITE_SHOP_LIST,
            SourceSection.RBA_FAVORITE
        )

        // Reruns the search with the text now in the search box, choosing the all-brands or the
        // luxury search by the current brand filter.
        if (viewModel.brandFilter == BrandFilter.ALL) {
            viewModel.searchAll(query)
        } else {
            viewModel.searchLuxury(query)
        }
    }

    override fun onShopClick(shop: SearchShop) {
        val viewModel = fragment.shopListViewModel
        val shopName = if (shop.isNotSpecified == true) null else shop.shopName
        val isBySearchFilter = viewModel.mode == ShopListMode.BY_SEARCH_FILTER

        // Outside filter and search-result modes only the gender carries over; inside them the
        // whole current filter is reused, if one exists.
        var filter = SearchFilter()
        filter.gender = viewModel.searchFilter?.gender ?: viewModel.loadSavedGender()
        if (isBySearchFilter || viewModel.isSearchResultMode()) {
            viewModel.searchFilter?.let { filter = it }
        }

        // Outside those modes the raw shopName is used even for a not-specified row; inside them
        // such a row searches with no name.
        val keyword = if (!isBySearchFilter && !viewModel.isSearchResultMode()) shop.shopName else shopName
        val shopCd = shop.shopCd
        // For example "A1,B2" gives ["A1", "B2"]; a null or empty code leaves the list null.
        val shopCodes = if (!shopCd.isNullOrEmpty()) shopCd.split(",") else null
        val isUserFavorite = shop.isUserFavorite == true
        val isFavoriteListShown = viewModel.isFavoriteAddMode()
        val cybeZa =
            if (shop.isNotSpecified == true && filter.cybeZa == SelectionMode.ALL) {
                SelectionMode.ALL
            } else {
                SelectionMode.SINGLE
            }

        val newFilter = filter.copy(
            shopName = keyword,
            shopCdList = shopCodes,
            cybeZa = cybeZa,
            requestFavShopStatus = isUserFavorite,
            searchByAddMoreFavShop = isFavoriteListShown,
            brandUrl = shop.shopUrl,
            siteCode = shop.siteCode
        )
        viewModel.searchFilter = newFilter
        fragment.shopFilterViewModel.searchFilterLiveData.value = newFilter

        // In search-result mode the filter is applied on the current screen; otherwise it is
        // passed to the filter-mode detail screen or to the search screen.
        if (fragment.shopListViewModel.isSearchResultMode()) {
            fragment.applyFavoriteFilter(true)
        } else {
            val destination =
                if (fragment.shopListViewModel.mode == ShopListMode.BY_SEARCH_FILTER) {
                    R.id.nav_search_shop_detail_fragment_def
                } else {
                    R.id.searchFmFragment
                }
            fragment.appNavigator.navigate(
                destination,
                bundleOf(
                    "search_result_from" to R.id.nav_search_fm_def,
                    "search_filter" to newFilter
                )
            )
        }
    }
}
