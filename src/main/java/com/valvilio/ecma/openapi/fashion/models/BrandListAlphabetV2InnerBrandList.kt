/*
 * Holds one brand entry with a site code, whose properties Moshi fills from the JSON keys named in
 * @Json, and flattens it into an Android Parcel. Six strings are written and then the newOpen
 * flag, and createFromParcel reads them back in the same order. BrandListAlphabetV2Inner writes
 * and reads each entry inline, so this layout is also part of that parent's parcel form.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class BrandListAlphabetV2InnerBrandList(

    @Json(name = "siteCd")
    val siteCd: String? = null,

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
        parcel.writeString(siteCd)
        parcel.writeString(brandCd)
        parcel.writeString(brandName)
        parcel.writeString(brandNameUpper)
        parcel.writeString(brandNameKana)
        parcel.writeString(brandUrl)
        // A null value writes only 0, true writes 1 then 1, and false writes 1 then 0.
        if (newOpen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(newOpen) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<BrandListAlphabetV2InnerBrandList> {
        override fun createFromParcel(parcel: Parcel): BrandListAlphabetV2InnerBrandList {
            // The final argument reads the presence int and reads the value int only when the
            // presence int is nonzero, mirroring the write side.
            return BrandListAlphabetV2InnerBrandList(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BrandListAlphabetV2InnerBrandList?> {
            return arrayOfNulls(size)
        }
    }
}
