/*
 * Finds the brand whose URL equals keyword in the brand-list response and writes its name and code
 * into the view model. The name is also kept as the message text, but only when the second
 * response lists it among its favorite brands.
 */
package app.search.filter

import com.valvilio.ecma.openapi.fashion.models.FashionBrandListResponseV2
import com.valvilio.ecma.openapi.fashion.models.CybeZaResponse

class BrandSelectionCombiner(
    private val viewModel: SearchFilterViewModel,
    private val keyword: String
) : (FashionBrandListResponseV2?, CybeZaResponse?) -> Unit {
    override fun invoke(
        shopListResult: FashionBrandListResponseV2?,
        cybeZaResult: CybeZaResponse?
    ) {
        // Each brand list item is searched in its alphabet index first, then in its kana index
        val (label, vendorCode) = shopListResult?.body?.brandListInfo?.data?.brandList.orEmpty()
            .firstNotNullOfOrNull { item ->
                item.brandListAlphabetIndex.orEmpty()
                    .flatMap { it.brandList.orEmpty() }
                    .firstOrNull { it.brandUrl == keyword }
                    ?.run { brandName to brandCd }
                    ?: item.brandListKanaIndex.orEmpty()
                        .flatMap { it.brandList.orEmpty() }
                        .firstOrNull { it.brandUrl == keyword }
                        ?.run { brandName to brandCd }
            }
            ?: (null to null)

        // With no match, label and vendorCode are both null, which clears shopName and shopCdList;
        // a match with code X sets shopCdList to [X]. A null current filter stays null.
        viewModel.searchFilter.value = viewModel.searchFilter.value?.copy(
            shopName = label,
            shopCdList = vendorCode?.let { listOf(it) }
        )
        viewModel.genderCode.value = label
        viewModel.titleText.value = vendorCode
        // This is null when the second response is null, has no favorite list, or has no brand
        // name equal to label.
        viewModel.messageText.value = label.takeIf { sc ->
            cybeZaResult?.body?.cybeZaInfo?.data?.brandFavoriteList
                ?.any { it.brandName.equals(sc) } == true
        }
    }
}
