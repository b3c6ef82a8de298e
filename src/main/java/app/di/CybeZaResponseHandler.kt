/*
 * Turns a response into sectioned, sorted shop rows for the view model. Brands are grouped by a
 * section key that colorDisplayName derives from each brand name. Sections are sorted by that key,
 * and brands inside each section are sorted case-insensitively by name. A map from each section
 * key to the first brand name in that section is published as shopIndexMap before rawShopList, and
 * each row is flagged from it. When the brand list is missing at any level, rawShopList is set to
 * an empty list and shopIndexMap is left as it was.
 */
package app.di

import app.factory.FavoriteBrandNameComparator
import app.factory.colorDisplayName
import com.valvilio.ecma.openapi.fashion.models.CybeZaInfoDataBrandFavoriteList
import com.valvilio.ecma.openapi.fashion.models.CybeZaResponse
import jp.co.valvilio.fashionAndroid.models.datas.SearchShop

class CybeZaResponseHandler(
    private val viewModel: CybeZaListViewModel
) : (CybeZaResponse) -> Unit {
    override fun invoke(response: CybeZaResponse) {
        response.body?.cybeZaInfo?.data?.brandFavoriteList?.let { brandFavoriteList ->
            // Group the shops by section key, sort the sections, then sort the shops inside each section
            val sortedShopList = brandFavoriteList
                .groupBy { list ->
                    colorDisplayName(viewModel.app, list.brandName)
                }.toSortedMap()
                .toList()
                .fold(mutableListOf<CybeZaInfoDataBrandFavoriteList>()) { list, pair ->
                    list.apply {
                        // Flattening the sorted sections in order keeps every section's brands
                        // together, which the index map below relies on.
                        addAll(
                            pair.second
                                .sortedWith(FavoriteBrandNameComparator(String.CASE_INSENSITIVE_ORDER))
                        )
                    }
                }
                .toList()
            // A LinkedHashMap keeps insertion order, which follows the sorted rows, so a key's
            // position is its section number. Example: sorted brands Alpha, apex, Beta with keys
            // A, A, B give {A→Alpha, B→Beta}. That makes indexInHeader 0 for apex and 1 for Beta,
            // and isTopShopHeader true only for Alpha and Beta.
            val indexMap = sortedShopList
                .fold(linkedMapOf<String, String>()) { accMap, list ->
                    val sectionKey = colorDisplayName(viewModel.app, list.brandName)
                    // Only the first brand seen for a section is recorded, since rows are already
                    // sorted within each section.
                    if (!accMap.keys.contains(sectionKey)) {
                        accMap[sectionKey] = list.brandName.toString()
                    }
                    accMap
                }

            viewModel.shopIndexMap.value = indexMap
            viewModel.rawShopList.value = sortedShopList
                .map { list ->
                    SearchShop(
                        indexInHeader = indexMap.keys.indexOf(
                            list.brandName?.let { colorDisplayName(viewModel.app, it) }
                        ),
                        sectionTitle = list.brandName?.let { colorDisplayName(viewModel.app, it) },
                        isTopShopHeader = indexMap.values.contains(list.brandName),
                        shopName = list.brandName,
                        shopUrl = list.brandUrl,
                        brandCd = list.brandCd,
                        siteCd = list.siteCd
                    )
                }
        } ?: run {
            viewModel.rawShopList.value = emptyList()
        }
    }
}
