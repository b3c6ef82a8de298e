/*
 * Carries an optional news list mapped from JSON key "newsList" and serializes it to a Parcel.
 * writeToParcel emits a presence flag, then the list size, then every element via its
 * writeToParcel. Creator.createFromParcel reads the flag, returns null on 0, otherwise reads the
 * size once and decodes that many elements through FashionShopNewsListInner.CREATOR.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionShopNewsResponseBodyNewsListInfoData2(

    @Json(name = "newsList") val newsList: List<FashionShopNewsListInner>? = null
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FashionShopNewsResponseBodyNewsListInfoData2> = Creator()
    }

    class Creator : Parcelable.Creator<FashionShopNewsResponseBodyNewsListInfoData2> {

        override fun createFromParcel(parcel: Parcel): FashionShopNewsResponseBodyNewsListInfoData2 {
            return FashionShopNewsResponseBodyNewsListInfoData2(
                newsList = (if (parcel.readInt() == 0) null else ArrayList<FashionShopNewsListInner>().apply {
                    // Decoded items go into a fresh ArrayList, so the restored list is a new
                    // instance whose equality with the original rests on element equals.
                    for (i in 0 until parcel.readInt()) add(FashionShopNewsListInner.CREATOR.createFromParcel(parcel))
                })
            )
        }

        override fun newArray(size: Int): Array<FashionShopNewsResponseBodyNewsListInfoData2?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is FashionShopNewsResponseBodyNewsListInfoData2) {
            if (this.newsList != other.newsList) return false
        } else {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var hash = 0
        // Hash is 31*0 plus the list hash, so it is just the list hash, or 0 for a null list.
        hash = 31 * hash + (newsList?.hashCode() ?: 0)
        return hash
    }

    override fun toString(): String {
        val strBuilder = StringBuilder("FashionShopNewsResponseBodyNewsListInfoData2(")
        strBuilder.append("newsList=").append(newsList)
        strBuilder.append(")")
        return strBuilder.toString()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (newsList == null) {
            out.writeInt(0)
        } else {
            // Presence 1 followed by size; an empty list writes 1, 0 and no elements, which keeps
            // it distinct from null (a lone 0).
            out.writeInt(1)
            out.writeInt(newsList.size)
            for (i in newsList) {
                i.writeToParcel(out, flags)
            }
        }
    }
}
