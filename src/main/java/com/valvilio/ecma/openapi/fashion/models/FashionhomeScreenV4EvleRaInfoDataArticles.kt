/*
 * Holds one article entry that Moshi maps from the JSON keys named in the @Json annotations, and
 * lets it be carried through an Android Parcel. writeToParcel and CREATOR.createFromParcel must
 * stay in step, because fields are written and read in declaration order. Strings go through
 * writeString and readString, while the nullable Boolean and the nested gender each get an int
 * presence flag before their value. Any added or reordered field has to change both sides the same
 * way.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionhomeScreenV4EvleRaInfoDataArticles(

    @Json(name="title")
    val title: String? = null,

    @Json(name="publicDate")
    val publicDate: String? = null,

    @Json(name="isPr")
    val isPr: Boolean? = null,

    @Json(name="imagePath")
    val imagePath: String? = null,

    @Json(name="articlePath")
    val articlePath: String? = null,

    @Json(name="gender")
    val gender: FashionhomeScreenV3ShopLogoInfoDataGender? = null
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(publicDate)
        // A null isPr writes only a 0, while a present one writes 1 and then 1 or 0, so false
        // becomes the pair 1, 0.
        if(isPr == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPr) 1 else 0)
        }
        parcel.writeString(imagePath)
        parcel.writeString(articlePath)
        if(gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its fields inline right after the flag, so the reader must
            // hand the parcel to that type's CREATOR at the same position.
            gender.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FashionhomeScreenV4EvleRaInfoDataArticles> {
        override fun createFromParcel(parcel: Parcel): FashionhomeScreenV4EvleRaInfoDataArticles {
            // Constructor arguments are evaluated left to right, so the reads run in the order of
            // the writes, and a payload is read only when its flag is non-zero.
            return FashionhomeScreenV4EvleRaInfoDataArticles(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { FashionhomeScreenV3ShopLogoInfoDataGender.CREATOR.createFromParcel(parcel) })
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator needs for typed
         * arrays.
         */
        override fun newArray(size: Int): Array<FashionhomeScreenV4EvleRaInfoDataArticles?> {
            return arrayOfNulls(size)
        }
    }
}
