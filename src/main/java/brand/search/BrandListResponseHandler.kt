/*
 * Turns a maker-list response into SearchBrand rows and stores them on the view model. When tabId
 * is "13" it fills the alphabet and recent lists, and otherwise the kana and source lists. In
 * every case it marks the matching tab as loaded and clears lastError, even when the response has
 * no data.
 */
package brand.search

import com.valvilio.ecma.openapi.fashion.models.FashionMakerListV3Response
import app.factory.filterSearchBrands
import jp.co.valvilio.fashionAndroid.models.datas.SearchBrand

class BrandListResponseHandler(
    private val viewModel: BrandSearchViewModel,
    private val tabId: String?,
    private val searchKey: String?
): (FashionMakerListV3Response) -> Unit {

    override fun invoke(response: FashionMakerListV3Response) {
        val result = response.body?.makerListInfo?.data
        val brands: MutableList<SearchBrand> = mutableListOf()

        if (result != null) {
            val (brandList) = result
            // The group position becomes the tab index, the group character becomes the header,
            // and only the first maker of a group is flagged first. For example, groups A:[x, y]
            // and B:[z] give (true,0,A,x), (false,0,A,y) and (true,1,B,z).
            brandList?.forEachIndexed { brandListIndex, (character, makers) ->
                makers?.forEachIndexed { makerIndex, maker ->
                    brands.add(
                        SearchBrand(
                            makerIndex == 0,
                            brandListIndex,
                            character,
                            brandName = maker.makerName,
                            brandNameKana = maker.makerNameKana,
                            count = maker.count,
                            key = maker.makerName
                        )
                    )
                }
            }

            if (tabId == "13") {
                viewModel.alphabetBrands = brands
                // The view model keeps the full list plus a copy filtered by the search key, with
                // a null key treated as empty.
                viewModel.recentBrands = filterSearchBrands(searchKey.orEmpty(), brands)
                viewModel.isLuxurySelected.value = true
            } else {
                viewModel.kanaBrands = brands
                viewModel.sourceBrands = filterSearchBrands(searchKey.orEmpty(), brands)
                viewModel.isAllBrandSelected.value = true
            }
        } else {
            // No maker data: only mark the tab as loaded
            if (tabId == "13") {
                viewModel.isLuxurySelected.value = true
            } else {
                viewModel.isAllBrandSelected.value = true
            }
        }

        // A successful response always clears any earlier error, including one left by a previous
        // failed load.
        viewModel.lastError.value = null
    }

}
