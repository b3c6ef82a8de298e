/*
 * Supplies the action run for a tapped shop logo and its position.
 */
package app.shoplogo

import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV3ShopLogoInfoDataContents

interface ShopLogoClickHandler {
    fun getItemClickAction(): (FashionhomeScreenV3ShopLogoInfoDataContents, Int) -> Unit
}
