/*
 * Describes one new entry with an optional description, image path, image alt text, link URL and
 * gender, each read from the matching JSON key by Moshi. writeToParcel writes the four strings in
 * field order and then a flag for gender. createFromParcel reads them back in the identical order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionhomeScreenV4NewOpenInfoDataContents(
    /* 	説明 */
    @param:Json(name = "description")
    val `description`: String? = null,
    /* 	画像パス */
    @param:Json(name = "imagePath")
    val `imagePath`: String? = null,
    /* 	画像のALT */
    @param:Json(name = "alt")
    val `alt`: String? = null,
    /* 	商品ページなどのURL */
    @param:Json(name = "url")
    val `url`: String? = null,
    /* 	女性 / 男性 */
    @param:Json(name = "gender")
    val `gender`: FashionhomeScreenV3ShopLogoInfoDataGender? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Parcel.writeString accepts null, so the strings need no flags; readString later returns
        // null for them, keeping absent values absent.
        parcel.writeString(`description`)
        parcel.writeString(`imagePath`)
        parcel.writeString(`alt`)
        parcel.writeString(`url`)
        // gender is an object, so it needs a flag: an entry with all fields null writes four null
        // strings and then 0, with nothing for gender after it.
        if (`gender` == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            `gender`.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FashionhomeScreenV4NewOpenInfoDataContents> {
        override fun createFromParcel(parcel: Parcel): FashionhomeScreenV4NewOpenInfoDataContents {
            return FashionhomeScreenV4NewOpenInfoDataContents(
                `description` = parcel.readString(),
                `imagePath` = parcel.readString(),
                `alt` = parcel.readString(),
                `url` = parcel.readString(),
                `gender` =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        FashionhomeScreenV3ShopLogoInfoDataGender.CREATOR.createFromParcel(parcel)
                    },
            )
        }
        override fun newArray(size: Int): Array<FashionhomeScreenV4NewOpenInfoDataContents?> {
            return arrayOfNulls(size)
        }
    }
}
