/*
 * Flattens a coordinate-brand response into SearchBrand rows, one for each brand name. It stores
 * them as the kana list plus a copy filtered by searchKey, then marks the all-brand tab as loaded.
 */
package brand.search

import com.valvilio.ecma.openapi.fashion.models.CoordinateBrandInfoV1Response
import app.factory.filterSearchBrands
import jp.co.valvilio.fashionAndroid.models.datas.SearchBrand

class CoordinateBrandResponseHandler(
    private val searchKey: String,
    private val viewModel: BrandSearchViewModel
): (CoordinateBrandInfoV1Response) -> Unit {

    override fun invoke(response: CoordinateBrandInfoV1Response) {
        val allBrands = mutableListOf<SearchBrand>()

        // A null body, info, data or group list leaves the list empty, and the empty list is still
        // stored. Each group's position becomes the tab index, and only the first name in a group
        // is flagged first.
        response.body?.coordinateBrandInfo?.data?.makerListWithIndex?.forEachIndexed { allBrandsIndex, (character, makerList) ->
            makerList?.let { brandList ->
                allBrands.addAll(
                    brandList.mapIndexed { brandNameKey, brandName ->
                        SearchBrand(
                            brandNameKey == 0,
                            allBrandsIndex,
                            character,
                            brandName = brandName
                        )
                    }
                )
            }
        }

        viewModel.kanaBrands = allBrands
        viewModel.sourceBrands = filterSearchBrands(searchKey, allBrands)
        viewModel.isAllBrandSelected.value = true
    }

}
