/*
 * Holds the include and exclude string lists and optional news-list settings of a news request,
 * mapped to JSON keys by Moshi and flattened into an Android Parcel. writeToParcel and
 * Creator.createFromParcel must use the same order: include, exclude, then a presence int and the
 * nested settings.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionShopNewsRequestFeatures(
    @Json(name = "include") val include: List<String>? = null,
    @Json(name = "exclude") val exclude: List<String>? = null,
    @Json(name = "newsListInfo") val newsListInfo: FashionShopNewsRequestNewsList? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null list is written as a length marker that createStringArrayList turns back into
        // null, so these lists need no presence flag.
        out.writeStringList(include)
        out.writeStringList(exclude)
        // 0 marks an absent value, 1 a present one followed by its contents
        if (newsListInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            newsListInfo.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<FashionShopNewsRequestFeatures> {

        override fun createFromParcel(parcel: Parcel): FashionShopNewsRequestFeatures {
            return FashionShopNewsRequestFeatures(
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else FashionShopNewsRequestNewsList.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FashionShopNewsRequestFeatures?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionShopNewsRequestFeatures> = Creator()
    }
}
