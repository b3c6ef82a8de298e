/*
 * Describes one product image with an optional code, a path and a model string, which are read
 * from JSON and passed through an Android Parcel. The layout is one presence-marked int followed
 * by two strings.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionhomeScreenV4ItemRecommendListRecoItemsInnerProductImgInfo (

    @Json(name = "productImgCd")
    val productImgCd: kotlin.Int? = null,

    @Json(name = "productImgPath")
    val productImgPath: kotlin.String? = null,

    @Json(name = "imgModelInfo")
    val imgModelInfo: kotlin.String? = null

) : Parcelable {

    /**
     * Example: productImgCd=null with a path and a null model writes 0, then the path, then a null
     * string; with productImgCd=5 the first two ints are 1 and 5.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (productImgCd == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(productImgCd)
        }
        dest.writeString(productImgPath)
        dest.writeString(imgModelInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FashionhomeScreenV4ItemRecommendListRecoItemsInnerProductImgInfo> {
        override fun createFromParcel(parcel: Parcel): FashionhomeScreenV4ItemRecommendListRecoItemsInnerProductImgInfo {
            return FashionhomeScreenV4ItemRecommendListRecoItemsInnerProductImgInfo(
                productImgCd = if (parcel.readInt() == 0) null else parcel.readInt(),
                productImgPath = parcel.readString(),
                imgModelInfo = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FashionhomeScreenV4ItemRecommendListRecoItemsInnerProductImgInfo?> {
            return arrayOfNulls(size)
        }
    }
}
