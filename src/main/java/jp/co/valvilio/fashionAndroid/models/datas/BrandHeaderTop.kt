/*
 * Carries four nullable strings for a brand header as a Parcelable. Parcel values have no field
 * names, so writeToParcel and createFromParcel must keep the same positional order.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Parcel
import android.os.Parcelable

data class BrandHeaderTop(
        val name: String? = null,
        val bgColor: String? = null,
        val brand_top: String? = null,
        val brand_image_url: String? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(bgColor)
        out.writeString(brand_top)
        out.writeString(brand_image_url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrandHeaderTop> = object : Parcelable.Creator<BrandHeaderTop> {
            override fun createFromParcel(parcel: Parcel): BrandHeaderTop {
                // The arguments map by position to name, bgColor, brand_top and brand_image_url,
                // which is the order writeToParcel writes them in.
                return BrandHeaderTop(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<BrandHeaderTop?> {
                return arrayOfNulls(size)
            }
        }
    }
}
