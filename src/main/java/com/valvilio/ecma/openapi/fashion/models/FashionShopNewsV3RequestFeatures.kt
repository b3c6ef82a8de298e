/*
 * Carries include and exclude string lists plus an optional nested news-list request, and makes
 * them Parcelable. The two lists go first, then a 0/1 flag, then the nested object.
 * createFromParcel reads in exactly that sequence, so reordering either side shifts every later
 * read.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionShopNewsV3RequestFeatures(

    @Json(name = "include")
    val include: List<String>? = null,

    @Json(name = "exclude")
    val exclude: List<String>? = null,

    @Json(name = "newsListInfo")
    val newsListInfo: FashionShopNewsV3RequestNewsList? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(this.include)
        out.writeStringList(this.exclude)
        // A nested Parcelable has no null encoding of its own, so a flag int comes before it. A 0
        // flag means the object is absent and nothing more is written for it.
        this.newsListInfo.let { newsListInfo ->
            if (newsListInfo == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                newsListInfo.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<FashionShopNewsV3RequestFeatures> {
        override fun createFromParcel(parcel: Parcel) = FashionShopNewsV3RequestFeatures(parcel.createStringArrayList(), parcel.createStringArrayList(), if (parcel.readInt() == 0) null else FashionShopNewsV3RequestNewsList.CREATOR.createFromParcel(parcel))
        override fun newArray(size: Int) = arrayOfNulls<FashionShopNewsV3RequestFeatures>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionShopNewsV3RequestFeatures> = Creator()
    }
}
