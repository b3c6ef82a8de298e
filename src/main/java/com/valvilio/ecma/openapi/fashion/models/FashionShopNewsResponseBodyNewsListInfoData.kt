/*
 * Holds an optional list of FashionShopNewsListInner under JSON key "newsList" and makes it
 * Parcelable. The parcel layout is a presence int, then the element count, then each element's own
 * parcel form in list order. createFromParcel reads back in that exact sequence into a new
 * ArrayList, delegating each element to FashionShopNewsListInner.CREATOR.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionShopNewsResponseBodyNewsListInfoData(

    @Json(name = "newsList") val newsList: List<FashionShopNewsListInner>? = null
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FashionShopNewsResponseBodyNewsListInfoData> = Creator()
    }

    class Creator : Parcelable.Creator<FashionShopNewsResponseBodyNewsListInfoData> {

        override fun createFromParcel(parcel: Parcel): FashionShopNewsResponseBodyNewsListInfoData {
            return FashionShopNewsResponseBodyNewsListInfoData(
                newsList = (if (parcel.readInt() == 0) null else ArrayList<FashionShopNewsListInner>().apply {
                    // The loop bound is read once before any element, so exactly the written count
                    // is consumed; an empty list is written as 1 then 0 and comes back empty, not
                    // null.
                    for (i in 0 until parcel.readInt()) add(FashionShopNewsListInner.CREATOR.createFromParcel(parcel))
                })
            )
        }

        override fun newArray(size: Int): Array<FashionShopNewsResponseBodyNewsListInfoData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is FashionShopNewsResponseBodyNewsListInfoData) {
            if (this.newsList != other.newsList) return false
        } else {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var hash = 0
        // Hash equals the list's own hash, or 0 when absent; list hashes depend on element order,
        // so reordered lists usually hash differently.
        hash = 31 * hash + (newsList?.hashCode() ?: 0)
        return hash
    }

    override fun toString(): String {
        val strBuilder = StringBuilder("FashionShopNewsResponseBodyNewsListInfoData(")
        strBuilder.append("newsList=").append(newsList)
        strBuilder.append(")")
        return strBuilder.toString()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (newsList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count must come before the elements because the reader needs it up front; a list
            // [a, b] is written as 1, 2, a's bytes, b's bytes.
            out.writeInt(newsList.size)
            for (i in newsList) {
                i.writeToParcel(out, flags)
            }
        }
    }
}
