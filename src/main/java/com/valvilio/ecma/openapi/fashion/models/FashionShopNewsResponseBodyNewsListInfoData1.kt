/*
 * Wraps an optional "newsList" array of FashionShopNewsListInner for Moshi and Android parcelling.
 * Nullness is kept with a leading 0/1 int, then a size-prefixed run of elements each serialized by
 * its own writeToParcel. createFromParcel mirrors that order, rebuilding an ArrayList element by
 * element through the element CREATOR.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionShopNewsResponseBodyNewsListInfoData1(

    @Json(name = "newsList") val newsList: List<FashionShopNewsListInner>? = null
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FashionShopNewsResponseBodyNewsListInfoData1> = Creator()
    }

    class Creator : Parcelable.Creator<FashionShopNewsResponseBodyNewsListInfoData1> {

        override fun createFromParcel(parcel: Parcel): FashionShopNewsResponseBodyNewsListInfoData1 {
            return FashionShopNewsResponseBodyNewsListInfoData1(
                newsList = (if (parcel.readInt() == 0) null else ArrayList<FashionShopNewsListInner>().apply {
                    // parcel.readInt() here is evaluated once as the range end, giving the element
                    // count; reading it per iteration would consume element bytes as counts.
                    for (i in 0 until parcel.readInt()) add(FashionShopNewsListInner.CREATOR.createFromParcel(parcel))
                })
            )
        }

        override fun newArray(size: Int): Array<FashionShopNewsResponseBodyNewsListInfoData1?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Two instances are equal when both lists are null or the lists are element-wise equal in the
     * same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is FashionShopNewsResponseBodyNewsListInfoData1) {
            if (this.newsList != other.newsList) return false
        } else {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var hash = 0
        hash = 31 * hash + (newsList?.hashCode() ?: 0)
        return hash
    }

    override fun toString(): String {
        val strBuilder = StringBuilder("FashionShopNewsResponseBodyNewsListInfoData1(")
        strBuilder.append("newsList=").append(newsList)
        strBuilder.append(")")
        return strBuilder.toString()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (newsList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Writing size then elements lets the reader allocate and loop; three elements produce
            // 1, 3, then three element payloads.
            out.writeInt(newsList.size)
            for (i in newsList) {
                i.writeToParcel(out, flags)
            }
        }
    }
}
