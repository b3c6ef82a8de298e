package app.shop.search

import app.constants.SelectionMode
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.models.datas.SearchShop
import jp.co.valvilio.fashionAndroid.ui.shop.ShopListFragment

class ShopListAppender(
    private val fragment: ShopListFragment,
    private val filter: SearchFilter?
) : (List<SearchShop>?) -> Unit {

    override fun invoke(shops: List<SearchShop>?) {
        // A null or empty page changes nothing: no rows, no saved default list and no change
        // notification.
        if (shops.isNullOrEmpty()) {
            return
        }

        with(fragment.shopAdapter) {
            this.shops.addAll(shops)
        }
        // 検索文字列が空の時は読み込んだ一覧を保持する
        if (!fragment.shopListViewModel.isLuxurySearch && fragment.binding.searchView.query.isEmpty()) {
            // Only an unfiltered list is kept as the default, so a search result never overwrites
            // it. Each loaded page is added to the kept list.
            fragment.shopListViewModel.shopList = fragment.shopListViewModel.shopList + shops
        }

        fragment.apply {
            // 特定の店舗　お気に入り
            filter?.shopName?.apply {
                val currentFilter = shopFilterViewModel.searchFilterLiveData.value
                if (currentFilter?.cybeZa == SelectionMode.SINGLE && shopAdapter.shops.isNotEmpty() && !shopListViewModel.isFavoriteAddMode()) {
                    val isContain =
                        shopListViewModel.shopList.map { it.shopName }.toMutableList()
                            .contains(this)
                    // Index 1 holds the pinned shop placed by ShopListHeaderUpdater. Its favorite
                    // flag is true when its name appears in the default list.
                    shopAdapter.shops[1] = shopAdapter.shops[1].copy(isFavorite = isContain)
                }
            }

            // 追加モードの場合は表示更新
            if (shopListViewModel.isFavoriteAddMode()) {
                // Rows are replaced by copies carrying add-mode flags. A row is the member's
                // favourite (a filled heart, which removes it) when its shop code is in pendingShopIds.
                shopAdapter.shops = shopAdapter.shops.map {
                    it.copy(
                        isChecked = true,
                        isUserFavorite = shopListViewModel.pendingShopIds.contains(it.shopCd)
                    )
                }.toMutableList()
            }
            shopListViewModel.shopIndexMapLiveData.value = shopListViewModel.shopIndexMap
        }
    }
}
