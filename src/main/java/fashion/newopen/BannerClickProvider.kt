/*
 * Declares the callback that receives a tapped banner's content and position.
 */
package fashion.newopen

import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4NewOpenInfoDataContents

interface BannerClickProvider {
    val onBannerClick: (FashionhomeScreenV4NewOpenInfoDataContents, Int) -> Unit
}
