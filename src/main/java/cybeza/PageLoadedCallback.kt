/*
 * Success handler for the screen request. It turns the favorite-brand list into sorted SearchShop
 * rows, stores their codes, rebuilds the search filter, then publishes row UI states through
 * shopsResource. Non-empty results get a leading all-shops row. An empty favorite list publishes
 * Resource.empty, while a missing body or data publishes a success with an empty list.
 */
package cybeza

import app.constants.SelectionMode
import com.valvilio.ecma.openapi.fashion.models.BrandFavoriteList
import com.valvilio.ecma.openapi.fashion.models.CybeZaScreenResponse
import app.factory.BrandNameComparator
import app.factory.colorDisplayName
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import jp.co.valvilio.fashionAndroid.models.datas.SearchShop

internal class PageLoadedCallback(private val viewModel: CybeZaPageViewModel) : (CybeZaScreenResponse) -> Unit {
    override fun invoke(response: CybeZaScreenResponse) {
        // This is cleared first, so every path, including a missing body, ends the loading state.
        viewModel.isLoading = false
        val cybeZaScreenInfo = response.body
        val data = cybeZaScreenInfo?.cybeZaScreenInfo?.data
        if (cybeZaScreenInfo != null && data != null) {
            val isEmpty = data.brandFavoriteList.isNullOrEmpty()
            viewModel.favoriteCount.value = data.brandFavoriteList?.size ?: 0
            val context = viewModel.application
            val dataList = data.brandFavoriteList
            val favoriteList: List<SearchShop> = if (dataList != null) {
                val comparator: Comparator<String> = String.CASE_INSENSITIVE_ORDER
                // Brands are grouped by their display name, groups are sorted by key and brands within a group by the comparator
                val groupedBrands: MutableMap<String, MutableList<BrandFavoriteList>> = mutableMapOf()
                for (brand in dataList) {
                    val key: String = colorDisplayName(context, brand.brandName)
                    // A group is created with one brand and only grows, so this test amounts to
                    // checking that the key is absent.
                    if (groupedBrands[key].isNullOrEmpty()) {
                        groupedBrands[key] = mutableListOf(brand)
                    } else {
                        groupedBrands[key]!!.add(brand)
                    }
                }
                val list: MutableList<BrandFavoriteList> = mutableListOf()
                // Groups follow the keys' case-sensitive natural order, while brands inside a
                // group use the case-insensitive comparator. For keys "Zeta" and "alpha", "Zeta"
                // comes first because uppercase sorts before lowercase.
                for (groupList in groupedBrands.toSortedMap().values) {
                    val sortedList: List<BrandFavoriteList> = groupList.sortedWith(BrandNameComparator(comparator))
                    list.addAll(sortedList)
                }
                list.map { brand: BrandFavoriteList ->
                    val brandNameWithColor = colorDisplayName(context, brand.brandName)
                    SearchShop(
                        displayName = brandNameWithColor,
                        shopName = brand.brandName,
                        shopUrl = brand.brandUrl,
                        shopCd = brand.brandCd,
                        siteCd = brand.siteCd
                    )
                }
            } else emptyList()
            val codeList: List<String> = favoriteList.map { it.shopCd.toString() }
            // The codes keep the sorted row order, with one code per favorite.
            viewModel.cybeZaCodes = codeList.toCollection(ArrayList())
            // Runs after cybeZaCodes is replaced, so the filter is rebuilt from the new
            // codes.
            viewModel.updateSearchFilter()
            // The all-shops row is added only when there is at least one favorite: three favorites
            // give four items, while favoriteCount stays 3.
            val items: List<CybeZaItemUiState> = if (favoriteList.isEmpty()) {
                emptyList()
            } else {
                val shopItems = ArrayList<CybeZaItemUiState>()
                val allShop = SearchShop(
                    displayName = "",
                    shopName = context.getString(R.string.favorite_shop_all),
                    isChecked = true,
                    isSoldOut = false,
                    isVisible = true,
                    isAllShop = true,
                    itemSelectFlag = SelectionMode.ALL
                )
                shopItems.add(0, CybeZaItemUiState(allShop, false))
                shopItems.addAll(favoriteList.map { bf ->
                    val shop = bf.copy(itemSelectFlag = SelectionMode.SINGLE, isFavorite = true, isUserFavorite = true) // followed: its heart removes it
                    CybeZaItemUiState(shop, false)
                })
                shopItems
            }
            viewModel.shopItemList = items.toCollection(ArrayList())
            viewModel.shopsResource.value = if (isEmpty) {
                Resource.empty(null)
            } else {
                // toList hands observers a copy, so later changes to shopItemList do not alter the
                // published list.
                Resource.success(viewModel.shopItemList.toList())
            }
        } else {
            viewModel.shopsResource.value = Resource.success(emptyList())
        }
    }
}
