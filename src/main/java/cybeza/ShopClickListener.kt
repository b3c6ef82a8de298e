/*
 * Handles taps on shop rows. onShopClick locks the row, starts the add or remove request, applies
 * the count and code change at once, and tracks the click. onShopDetail builds a SearchFilter from
 * the shop and the view model's codes, publishes it, and requests navigation to the search results
 * screen.
 */
package cybeza

import androidx.core.os.bundleOf
import analytics2.SiteSection
import analytics2.SourceSection
import analytics2.TrackingTarget
import app.constants.SelectionMode
import app.constants.SortOrder
import app.event.Event2
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.models.datas.SearchShop

class ShopClickListener(private val fragment: CybeZaFragment2) : CybeZaAdapter.OnShopClickListener {
    override fun onShopClick(shop: SearchShop) {
        val viewModel = fragment.viewModel
        val shopCode = shop.shopCd.toString()
        // A null isUserFavorite counts as not favorited, so the tap adds.
        val isFavorite = shop.isUserFavorite == true
        if (isFavorite) {
            viewModel.setInteractionDisabled(shopCode, true)
            viewModel.removeCybeZa(shopCode)
        } else {
            viewModel.setInteractionDisabled(shopCode, true)
            viewModel.addCybeZa(shopCode)
        }
        // When isFavorite is true the tap removes, so for example a count of 5 becomes 4 before
        // the server answers.
        viewModel.updateFavoriteCount(shopCode, isFavorite)

        // rat tracking
        viewModel.ratSDKManager.trackElementClick(
            // check favorite to track FAV_REMOVE if yes or FAV_ADD if no
            if (shop.isUserFavorite == true) TrackingTarget.FAVORITE_SHOP_FAV_REMOVE
            else TrackingTarget.FAVORITE_SHOP_FAV_ADD,
            SiteSection.FAVORITE_SHOP,
            SourceSection.RBA_FAVORITE
        )
    }

    override fun onShopDetail(shop: SearchShop) {
        val app = fragment.viewModel
        var filter = SearchFilter()
        // The row named with the favorite_shop_all string gets no shopName restriction.
        val shopName = if (shop.shopName == app.application.getString(R.string.favorite_shop_all)
            ) null else shop.shopName
        val shopType = shop.isUserFavorite == true
        val gender = app.loadSavedGender()
        // A null shopType makes the cybeZa mode SINGLE, but the when below still sees null and
        // sets no codes.
        val selectionMode = shop.shopType?:SelectionMode.SINGLE
        val sort = SortOrder.NEW_ARRIVALS.sort
        val shopCode = shop.siteCode
        val shopUrl = shop.shopUrl
        filter = filter.copy(gender = gender, shopName = shopName, cybeZa = selectionMode, requestFavShopStatus = shopType, sort = sort, brandUrl = shopUrl, siteCode = shopCode)
        when (shop.shopType) {
            SelectionMode.ALL -> {
                // An empty code list is sent as null rather than as an empty list.
                filter.shopCdList = if (app.cybeZaCodes.isEmpty()) null else app.cybeZaCodes
                filter.searchByCybeZa = true
            }
            SelectionMode.SINGLE -> filter.shopCdList = listOf(shop.shopCd.orEmpty())
            // Clears both the codes and the name that the copy above set.
            SelectionMode.UNSPECIFIED -> {
                filter.shopCdList = null
                filter.shopName = null
            }
            else -> {}
        }
        val params = bundleOf(*arrayOf(Pair("search_result_from", R.id.fashionShopFragment)))
        app.searchFilter = filter
        app.filterUpdates.value = filter
        app.navigation.value = Event2(Pair(
            R.id.searchResultFragment,
            params
        ))
    }
}
