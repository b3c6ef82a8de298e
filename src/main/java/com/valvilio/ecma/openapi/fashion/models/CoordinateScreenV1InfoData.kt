/*
 * Describes a screen recommendation payload of five optional fields, mapped by Moshi from the JSON
 * keys. It also writes them to, and rebuilds them from, an Android Parcel. Field order on the
 * Parcel is recoCount, trackingTag, title, sid, then reco, and createFromParcel reads in the same
 * order. The nullable Int and the nullable list of reco items each get their own presence flag,
 * while the strings and the string list rely on Parcel's built-in null handling.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

data class CoordinateScreenV1InfoData (

    @Json(name = "recoCount")
    val recoCount: kotlin.Int? = null,

    @Json(name = "trackingTag")
    val trackingTag: kotlin.String? = null,

    @Json(name = "title")
    val title: kotlin.String? = null,

    @Json(name = "sid")
    val sid: kotlin.collections.List<kotlin.String>? = null,

    @Json(name = "reco")
    val reco: kotlin.collections.List<CoordinateScreenV1InfoRecoItemsInner>? = null
) : android.os.Parcelable {
    /**
     * Overrides the data-class toString with the same fields in declaration order.
     */
    override fun toString(): String {
        return "CoordinateScreenV1InfoData(recoCount=$recoCount, trackingTag=$trackingTag, title=$title, sid=$sid, reco=${reco})"
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel:android.os.Parcel, flags: Int) {
        // A 0 flag marks a null count, so a count of 0 is written as 1 then 0.
        if (this.recoCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.recoCount)
        }
        // writeString accepts null and readString returns it, so no extra flag is needed here or
        // for title.
        parcel.writeString(this.trackingTag)
        parcel.writeString(this.title)
        // A null list is written as a length of -1, and createStringArrayList turns that back into
        // null.
        parcel.writeStringList(this.sid)
        if (this.reco == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The layout is flag, element count, then each item's fields in order; an empty list
            // writes 1 and 0 and reads back as an empty list, not null.
            parcel.writeInt(this.reco.size)
            val iter1 = this.reco.iterator()
            while (iter1.hasNext()) {
                iter1.next().writeToParcel(parcel, flags)
            }
        }
    }
    class Creator : android.os.Parcelable.Creator<CoordinateScreenV1InfoData> {
        override fun createFromParcel(source:android.os.Parcel): CoordinateScreenV1InfoData {
            val recoCount = if (source.readInt() == 0) null else source.readInt()
            val trackingTag = source.readString()
            val title = source.readString()
            val sid = source.createStringArrayList()
            var reco: java.util.ArrayList<CoordinateScreenV1InfoRecoItemsInner>? = null
            // A 0 flag leaves reco null; anything else means a count and that many items follow.
            if (source.readInt() != 0) {
                val size = source.readInt()
                val items = java.util.ArrayList<CoordinateScreenV1InfoRecoItemsInner>(size)
                var i = 0
                // Reads exactly size items, for example 2 calls to the item CREATOR for a count of
                // 2, which leaves the Parcel positioned after the list.
                while (i != size) {
                    items.add(CoordinateScreenV1InfoRecoItemsInner.CREATOR.createFromParcel(source))
                    i++
                }
                reco = items
            }
            return CoordinateScreenV1InfoData(recoCount, trackingTag, title, sid, reco)
        }
        override fun newArray(size: Int) = kotlin.arrayOfNulls<CoordinateScreenV1InfoData>(size)
    }
    companion object {
        @kotlin.jvm.JvmField @Suppress("UNUSED") val CREATOR: android.os.Parcelable.Creator<CoordinateScreenV1InfoData> = Creator()
    }
}
