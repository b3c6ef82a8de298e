/*
 * Holds one brand entry whose properties Moshi fills from the JSON keys named in @Json, and lets
 * it travel through an Android Parcel. writeToParcel emits five strings and then the newOpen flag.
 * CREATOR.createFromParcel reads them back in that same order, so the two sides must change
 * together.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class BrandListAlphabetInnerBrandList(

    @Json(name = "brandCd")
    val brandCd: String? = null,

    @Json(name = "brandName")
    val brandName: String? = null,

    @Json(name = "brandNameUpper")
    val brandNameUpper: String? = null,

    @Json(name = "brandNameKana")
    val brandNameKana: String? = null,

    @Json(name = "brandUrl")
    val brandUrl: String? = null,

    @Json(name = "newOpen")
    val newOpen: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brandCd)
        parcel.writeString(brandName)
        parcel.writeString(brandNameUpper)
        parcel.writeString(brandNameKana)
        parcel.writeString(brandUrl)
        // A nullable Boolean takes a presence int and then a value int: null writes just 0, false
        // writes 1 then 0, and true writes 1 then 1.
        if (newOpen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(newOpen) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<BrandListAlphabetInnerBrandList> {
        override fun createFromParcel(parcel: Parcel): BrandListAlphabetInnerBrandList {
            // The arguments follow the write order. The last one reads the presence int first and
            // reads the value int only when the presence int is nonzero.
            return BrandListAlphabetInnerBrandList(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BrandListAlphabetInnerBrandList?> {
            return arrayOfNulls(size)
        }
    }
}
