/*
 * Callback for a banner tap that gives the tapped contents and their adapter position.
 */
package mimetro

import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4brandBannerDataContents

interface OnBannerClickListener {
    fun onBannerClick(contents: FashionhomeScreenV4brandBannerDataContents, position: Int)
}
