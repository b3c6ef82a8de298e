/*
 * Describes one banner content entry: an image path, its alt and description text, a link URL and
 * an optional gender object. Moshi maps these from JSON, and the entry is Parcelable.
 * writeToParcel writes the four strings and then the gender block, and the Creator reads them back
 * by position in that same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class FashionhomeScreenV4brandBannerDataContents(
    /* 画像パスを返します */
    @Json(name = "imagePath")
    val imagePath: String? = null,
    /* 画像に対する説明情報を返します */
    @Json(name = "alt")
    val alt: String? = null,
    /* リンク先のURIを返します */
    @Json(name = "url")
    val url: String? = null,
    /* 画像に対する説明情報を返します */
    @Json(name = "description")
    val description: String? = null,
    /* bannerのgenderオブジェクトが含まれます */
    @Json(name = "gender")
    val gender: FashionhomeScreenV3ShopLogoInfoDataGender? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FashionhomeScreenV4brandBannerDataContents> {
        override fun createFromParcel(
            parcel: Parcel
        ): FashionhomeScreenV4brandBannerDataContents {
            // The strings are read in declaration order: imagePath, alt, url, description.
            // Parcel's readString returns null where a null was written, so these strings need no
            // presence flag.
            return FashionhomeScreenV4brandBannerDataContents(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0)
                    null
                else
                    FashionhomeScreenV3ShopLogoInfoDataGender.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(
            size: Int
        ): Array<FashionhomeScreenV4brandBannerDataContents?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionhomeScreenV4brandBannerDataContents> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imagePath)
        parcel.writeString(alt)
        parcel.writeString(url)
        parcel.writeString(description)
        // gender is a nested Parcelable, so it gets an int presence flag: 0 means null, and 1
        // means its own fields follow.
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            gender.writeToParcel(parcel, flags)
        }
    }

}
