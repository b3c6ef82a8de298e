/*
 * Describes request features: optional include and exclude string lists and an optional
 * newsListInfo object, mapped from the matching JSON keys. In the parcel, the two string lists are
 * written with writeStringList, which records a null list itself, so they need no separate flag.
 * newsListInfo uses a 0/1 presence int followed by its own parcel form. createFromParcel reads
 * include, exclude, newsListInfo in the same order writeToParcel writes them.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionShopNewsV2RequestFeatures(

    @Json(name = "include") val include: List<String>? = null,
    @Json(name = "exclude") val exclude: List<String>? = null,
    @Json(name = "newsListInfo") val newsListInfo: FashionShopNewsV2RequestNewsList? = null
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FashionShopNewsV2RequestFeatures> = Creator()
    }

    class Creator : Parcelable.Creator<FashionShopNewsV2RequestFeatures> {

        override fun createFromParcel(parcel: Parcel): FashionShopNewsV2RequestFeatures {
            // createStringArrayList returns null for a list written as null, so include and
            // exclude keep their nullness without a flag; any non-null list comes back as an
            // ArrayList.
            return FashionShopNewsV2RequestFeatures(
                include = parcel.createStringArrayList(),
                exclude = parcel.createStringArrayList(),
                newsListInfo = (if (parcel.readInt() == 0) null else FashionShopNewsV2RequestNewsList.CREATOR.createFromParcel(parcel))
            )
        }

        override fun newArray(size: Int): Array<FashionShopNewsV2RequestFeatures?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is FashionShopNewsV2RequestFeatures) {
            if (this.include != other.include) return false
            if (this.exclude != other.exclude) return false
            if (this.newsListInfo != other.newsListInfo) return false
        } else {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var hash = 0
        // Worked example: include hash h with exclude and newsListInfo null gives h, then 31*h,
        // then 961*h.
        hash = 31 * hash + (include?.hashCode() ?: 0)
        hash = 31 * hash + (exclude?.hashCode() ?: 0)
        hash = 31 * hash + (newsListInfo?.hashCode() ?: 0)
        return hash
    }

    /**
     * Prints null fields as "null", e.g. FashionShopNewsV2RequestFeatures(include=[a],
     * exclude=null, newsListInfo=null).
     */
    override fun toString(): String = "FashionShopNewsV2RequestFeatures(include=${include}, exclude=${exclude}, newsListInfo=${newsListInfo})"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(include)
        out.writeStringList(exclude)
        // Unlike the string lists, the nested object needs an explicit flag, which the reader
        // checks before calling FashionShopNewsV2RequestNewsList.CREATOR.
        if (newsListInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            newsListInfo.writeToParcel(out, flags)
        }
    }
}
