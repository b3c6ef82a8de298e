/*
 * Holds one product sub-image entry (path, color ID, color code) that Moshi fills from JSON by the
 * @Json names and that can travel through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order: path, then a presence
 * flag and the color ID, then the color code.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

/**
 * Product sub-image information.
 * @param productImgPath Image path.
 * @param productImgColorId Image color ID.
 * @param productColorCd Color code.
 */

data class FashionItemRankingDataRankingListSubImgInfo(

    @Json(name = "productImgPath")
    val productImgPath: String? = null,

    @Json(name = "productImgColorId")
    val productImgColorId: Int? = null,

    @Json(name = "productColorCd")
    val productColorCd: String? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productImgPath)
        // A nullable Int has no direct Parcel form, so a 0 flag marks null and a 1 flag comes
        // before the value. For example, productImgColorId 7 writes 1 then 7.
        if (productImgColorId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(productImgColorId)
        }
        out.writeString(productColorCd)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FashionItemRankingDataRankingListSubImgInfo> = object : Parcelable.Creator<FashionItemRankingDataRankingListSubImgInfo> {
            override fun createFromParcel(parcel: Parcel): FashionItemRankingDataRankingListSubImgInfo {
                // Arguments are evaluated left to right, which matches the write order. The flag
                // is read first, and the second readInt runs only when the flag is not 0.
                return FashionItemRankingDataRankingListSubImgInfo(productImgPath = parcel.readString(), productImgColorId = if (parcel.readInt() == 0) null else parcel.readInt(), productColorCd = parcel.readString())
            }

            override fun newArray(size: Int): Array<FashionItemRankingDataRankingListSubImgInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
