/*
 * Callback that takes a brand list response and a favorites response. It replaces the view model's
 * pending shop ids with the favorite brand codes, then hands the brand list to
 * handleBrandListResponse with the same option.
 */
package app.shop.search

import com.valvilio.ecma.openapi.fashion.models.FashionBrandListResponseV2
import com.valvilio.ecma.openapi.fashion.models.CybeZaResponse

class FavoriteBrandsHandler(
    private val viewModel: SearchViewModel,
    private val option: String?
) : (FashionBrandListResponseV2, CybeZaResponse) -> Unit {
    override fun invoke(brandResponse: FashionBrandListResponseV2, favoriteResponse: CybeZaResponse) {
        val brandFavoriteList = favoriteResponse.body?.cybeZaInfo?.data?.brandFavoriteList
        if (brandFavoriteList != null) {
            val favoriteBrandCodes = viewModel.pendingShopIds
            // The set is cleared only when a favorites list is present. A null list keeps the
            // earlier codes, but the brand list is still handled.
            favoriteBrandCodes.clear()
            loop@ for (favoriteBrand in brandFavoriteList) {
                // Entries without a brand code are skipped.
                val brandCd = favoriteBrand.brandCd ?: continue@loop
                favoriteBrandCodes.add(brandCd)
            }
        }
        viewModel.handleBrandListResponse(brandResponse, option)
    }
}
