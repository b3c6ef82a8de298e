/*
 * Holds one entry of a shop news list, which Moshi maps from JSON with each property under its own
 * key, and flattens it into an Android Parcel. Every field is nullable. The fifteen values are
 * written and read back in constructor order, so writeToParcel and Creator must change together.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionShopNewsListInner(
    @Json(name = "newsCd")
    val newsCd: String? = null,
    @Json(name = "newsYmd")
    val newsYmd: String? = null,
    @Json(name = "adminTitle")
    val adminTitle: String? = null,
    @Json(name = "headline")
    val headline: String? = null,
    @Json(name = "fromTimestamp")
    val fromTimestamp: Long? = null,
    @Json(name = "toTimestamp")
    val toTimestamp: Long? = null,
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "imgPathPc")
    val imgPathPc: String? = null,
    @Json(name = "imgPathMb")
    val imgPathMb: String? = null,
    @Json(name = "imgPathSp")
    val imgPathSp: String? = null,
    @Json(name = "alt")
    val alt: String? = null,
    @Json(name = "sex")
    val sex: String? = null,
    @Json(name = "brandCd")
    val brandCd: String? = null,
    @Json(name = "brandName")
    val brandName: String? = null,
    @Json(name = "siteCd")
    val siteCd: String? = null
): Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(newsCd)
        out.writeString(newsYmd)
        out.writeString(adminTitle)
        out.writeString(headline)
        // A nullable Long has no direct Parcel form, so a presence int comes before it: null
        // writes only 0, and a value such as 1700 writes 1 then 1700.
        if(fromTimestamp == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeLong(fromTimestamp)
        }
        if(toTimestamp == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeLong(toTimestamp)
        }
        // Strings need no flag, because writeString records null itself and readString returns it.
        out.writeString(url)
        out.writeString(imgPathPc)
        out.writeString(imgPathMb)
        out.writeString(imgPathSp)
        out.writeString(alt)
        out.writeString(sex)
        out.writeString(brandCd)
        out.writeString(brandName)
        out.writeString(siteCd)
    }
    class Creator : Parcelable.Creator<FashionShopNewsListInner> {
        override fun createFromParcel(parcel: Parcel): FashionShopNewsListInner {
            // Arguments are read in exactly the order they were written. Each timestamp reads its
            // flag first and reads the long only if that flag is nonzero, which keeps the strings
            // that follow aligned.
            return FashionShopNewsListInner(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), if(parcel.readInt() == 0) null else parcel.readLong(), if(parcel.readInt() == 0) null else parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }
        override fun newArray(size: Int) = arrayOfNulls<FashionShopNewsListInner?>(size)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionShopNewsListInner> = Creator()
    }
}
