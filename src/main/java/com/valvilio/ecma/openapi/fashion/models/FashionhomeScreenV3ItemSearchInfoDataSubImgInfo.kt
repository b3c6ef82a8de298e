/*
 * Holds one image entry made of a path, a color id and a color code. Moshi maps it from the JSON
 * keys in the annotations, and the class can also be flattened into an Android Parcel and rebuilt
 * from it. The field order in writeToParcel must match the read order in Creator.createFromParcel
 * exactly.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionhomeScreenV3ItemSearchInfoDataSubImgInfo(
    @Json(name = "productImgPath") val productImgPath: String? = null,
    @Json(name = "productImgColorId") val productImgColorId: Int? = null,
    @Json(name = "productColorCd") val productColorCd: String? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productImgPath)
        if (productImgColorId == null) {
            out.writeInt(0)
        } else {
            // presence flag followed by the value
            out.writeInt(1)
            out.writeInt(productImgColorId)
        }
        out.writeString(productColorCd)
    }

    class Creator : Parcelable.Creator<FashionhomeScreenV3ItemSearchInfoDataSubImgInfo> {
        override fun createFromParcel(parcel: Parcel): FashionhomeScreenV3ItemSearchInfoDataSubImgInfo {
            // Arguments are read left to right in the order they were written: string, flag int,
            // the id only when the flag is nonzero, then string. For example, a null id was
            // written as a lone 0, so no second readInt happens and the next read returns the
            // color code.
            return FashionhomeScreenV3ItemSearchInfoDataSubImgInfo((parcel.readString()), (if (parcel.readInt() == 0) null else parcel.readInt()), (parcel.readString()))
        }
        override fun newArray(size: Int): Array<FashionhomeScreenV3ItemSearchInfoDataSubImgInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionhomeScreenV3ItemSearchInfoDataSubImgInfo> = Creator()
    }
}
