/*
 * Rebuilds the head of the shop list when a result arrives. It empties the adapter's list. Outside
 * favourite-add mode it then adds a pinned-shop block and a "shop all" row, and finally refreshes
 * the adapter. The incoming shops are only searched for the pinned row and are not added here, so
 * the list holds just these leading rows.
 */
package app.shop.search

import app.constants.SelectionMode
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.models.datas.SearchShop
import jp.co.valvilio.fashionAndroid.ui.shop.ShopListFragment

class ShopListHeaderUpdater(
    private val fragment: ShopListFragment,
    private val filter: SearchFilter?,
    index: Int?
) : (List<SearchShop>?) -> Unit {

    override fun invoke(shops: List<SearchShop>?) {
        // Clearing first means every call starts from an empty list, so in favourite-add mode
        // nothing is added and the adapter is left empty.
        fragment.shopAdapter.shops.clear()

        // お気に入り追加モードではヘッダーを追加しない
        if (!fragment.shopListViewModel.isFavoriteAddMode()) {
            // 特定の店舗が指定されている場合は先頭にヘッダーとその店舗を追加
            filter?.let {
                // A pinned shop exists only when cybeZa is not ALL and at least one shop
                // code is set. Only the first code is used.
                if (it.cybeZa != SelectionMode.ALL && !it.shopCdList.isNullOrEmpty()) {
                    val popularShopHeader = SearchShop(
                        headerTitle = fragment.getString(R.string.shop_popular_favorite_shop),
                        isFirst = true
                    )

                    // The pinned row is the loaded shop whose code matches the first filter code
                    // and whose name matches the filter name, copied with isFirst set. If there is
                    // no match or the list is null, a placeholder row is built from the filter
                    // values and marked selected.
                    val searchShop = shops?.find { shop ->
                        shop.shopCd == it.shopCdList?.firstOrNull() && shop.shopName == it.shopName
                    }?.copy(isFirst = true)
                        ?: SearchShop(
                            shopName = it.shopName,
                            shopCd = it.shopCdList?.firstOrNull(),
                            isSelected = true,
                            isFirst = true
                        )
                    val lastShopHeader = SearchShop(
                        headerTitle = fragment.getString(R.string.other_shop),
                        isFirst = true
                    )

                    // The rows go in this order: the popular header at position 0, the pinned shop
                    // at 1 and the "other shops" header at 2.
                    fragment.shopAdapter.shops.add(popularShopHeader)
                    fragment.shopAdapter.shops.add(searchShop)
                    fragment.shopAdapter.shops.add(lastShopHeader)
                }
            }

            // フィルター経由の時は店舗を指定しない行を追加
            if (fragment.shopListViewModel.mode == ShopListMode.BY_SEARCH_FILTER || fragment.shopListViewModel.mode == ShopListMode.BY_SEARCH_RESULT) {
                // This row is selected when the filter is null, has no shop codes, or has cybeZa
                // set to ALL. For example, it is left unselected whenever a pinned shop block was
                // added above it.
                val otherHeader = SearchShop(
                    shopName = fragment.getString(R.string.shop_all),
                    isSelected =
                        filter?.shopCdList.isNullOrEmpty() || filter?.cybeZa == SelectionMode.ALL,
                    isNotSpecified = true
                )

                fragment.shopAdapter.shops.add(otherHeader)
            }
        }

        // A full refresh is used because the list was cleared and rebuilt in place.
        fragment.shopAdapter.notifyDataSetChanged()
    }
}
