/*
 * Holds a shop's header data and its brands, with brand lookup by name and Parcel support. Both
 * lookup methods scan brands in order for the first exact, case-sensitive name match.
 * writeToParcel writes four strings and then the brand list, and CREATOR reads them back in that
 * order. Each brand is handled by BrandHeaderTop's own writer and CREATOR, so that class's format
 * must stay symmetric too.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Parcel
import android.os.Parcelable

data class ShopHeaderTop(
    val shopCd: String? = null,
    val bgColor: String? = null,
    val shop_top: String? = null,
    val shop_image_url: String? = null,
    val brands: List<BrandHeaderTop>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Returns false when brands is null and also when no brand has that exact name.
     */
    fun doesBrandExist(brandName: String): Boolean {
        val searchedItem = brands?.find { it.name == brandName }
        return searchedItem != null
    }

    /**
     * Returns the first matching brand, or null; any later brands with the same name are never
     * reached.
     */
    fun findBrand(brandName: String): BrandHeaderTop? = brands?.find { it.name == brandName }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shopCd)
        parcel.writeString(bgColor)
        parcel.writeString(shop_top)
        parcel.writeString(shop_image_url)
        // List is written as a presence flag, its size, then the items without per-item markers
        if (brands == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(brands.size)
            for (brand in brands) {
                brand.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopHeaderTop> = object : Parcelable.Creator<ShopHeaderTop> {
            override fun createFromParcel(parcel: Parcel): ShopHeaderTop {
                val shopCd = parcel.readString()
                val bgColor = parcel.readString()
                val shopTop = parcel.readString()
                val shopImageUrl = parcel.readString()
                val brands: ArrayList<BrandHeaderTop>?
                if (parcel.readInt() == 0) {
                    brands = null
                } else {
                    val size = parcel.readInt()
                    brands = ArrayList(size)
                    var i = 0
                    // A size of 2 reads two BrandHeaderTop records back to back; a count that
                    // differs from the number written would misread the data that follows.
                    while (i != size) {
                        brands.add(BrandHeaderTop.CREATOR.createFromParcel(parcel))
                        i++
                    }
                }
                // The values are passed by position, so their order must follow the constructor's
                // parameter order.
                return ShopHeaderTop(
                    shopCd,
                    bgColor,
                    shopTop,
                    shopImageUrl,
                    brands
                )
            }

            override fun newArray(size: Int): Array<ShopHeaderTop?> {
                return arrayOfNulls(size)
            }
        }
    }
}
