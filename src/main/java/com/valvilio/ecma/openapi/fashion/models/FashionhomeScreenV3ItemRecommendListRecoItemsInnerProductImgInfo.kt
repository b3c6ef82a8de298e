/*
 * Describes one product image by code, colour id and path, mapped from JSON by Moshi and passed
 * between Android components as a Parcelable. writeToParcel and CREATOR walk the fields in the
 * same order: two flagged ints, then the path string, which Parcel stores with its own null
 * marker.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionhomeScreenV3ItemRecommendListRecoItemsInnerProductImgInfo (
    @Json(name="productImgCd") val productImgCd: Int? = null,
    @Json(name="productImgColorId") val productImgColorId: Int? = null,
    @Json(name="productImgPath") val productImgPath: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionhomeScreenV3ItemRecommendListRecoItemsInnerProductImgInfo> =
            object : Parcelable.Creator<FashionhomeScreenV3ItemRecommendListRecoItemsInnerProductImgInfo> {
                override fun createFromParcel(parcel: Parcel): FashionhomeScreenV3ItemRecommendListRecoItemsInnerProductImgInfo =
                    FashionhomeScreenV3ItemRecommendListRecoItemsInnerProductImgInfo(
                        productImgCd = if (parcel.readInt() == 0) null else parcel.readInt(),
                        productImgColorId = if (parcel.readInt() == 0) null else parcel.readInt(),
                        productImgPath = parcel.readString()
                    )
                override fun newArray(size: Int): Array<FashionhomeScreenV3ItemRecommendListRecoItemsInnerProductImgInfo?> = arrayOfNulls(size)
            }
    }
    /**
     * Returns 0 because no file descriptors are among the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present).
        if (productImgCd == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(productImgCd)
        }
        if (productImgColorId == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(productImgColorId)
        }
        out.writeString(productImgPath)
    }
}
