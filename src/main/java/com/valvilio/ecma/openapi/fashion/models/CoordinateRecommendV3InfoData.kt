/*
 * Holds recommendation data, mapped from JSON keys: an optional count, tracking tag, title, sid
 * list and a list of nested reco items. It also provides a readable toString and Parcel support.
 * writeToParcel lays the fields out in a fixed order, and the Creator reads them back in that same
 * order. The nullable int and the nested list carry a 0/1 flag, because Parcel has no null form
 * for a bare int or for a hand-written item list.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CoordinateRecommendV3InfoData(

    @Json(name = "recoCount")
    val recoCount: Int? = null,

    @Json(name = "trackingTag")
    val trackingTag: String? = null,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "sid")
    val sid: List<String>? = null,

    @Json(name = "reco")
    val reco: List<CoordinateRecommendV3InfoRecoItemsInner>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Builds the text by hand in the form key=value, listing all five fields in declaration order.
     */
    override fun toString(): String {
        return buildString {
            append("CoordinateRecommendV3InfoData(recoCount=").append(recoCount)
                .append(", trackingTag=").append(trackingTag).append(", title=").append(title)
                .append(", sid=").append(sid).append(", reco=").append(reco).append(')')
        }
    }

    /**
     * recoCount writes a flag before its value because a bare int cannot show null. Strings and
     * the sid list are written directly, since Parcel records their null itself.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (recoCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(recoCount)
        }
        dest.writeString(trackingTag)
        dest.writeString(title)
        dest.writeStringList(sid)
        // The reco list is written as a flag, then its size, then each item in order. For two
        // items the parcel holds 1, 2, then item one's fields and item two's fields.
        if (reco == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(reco.size)
            reco.forEach { it.writeToParcel(dest, flags) }
        }
    }

    class Creator : Parcelable.Creator<CoordinateRecommendV3InfoData> {
        override fun createFromParcel(parcel: Parcel): CoordinateRecommendV3InfoData {
            // Reads happen in exactly the write order: the count flag and its value, the tag, the
            // title, sid, and then the reco flag.
            return CoordinateRecommendV3InfoData(
                recoCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                trackingTag = parcel.readString(),
                title = parcel.readString(),
                sid = parcel.createStringArrayList(),
                reco = if (parcel.readInt() == 0) null else {
                    // size says how many item records follow. The ArrayList is presized to it and
                    // filled in parcel order, so the list comes back in its original order.
                    val size = parcel.readInt()
                    ArrayList<CoordinateRecommendV3InfoRecoItemsInner>(size).apply {
                        for (i in 0 until size) add(
                            CoordinateRecommendV3InfoRecoItemsInner.CREATOR.createFromParcel(
                                parcel
                            )
                        )
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CoordinateRecommendV3InfoData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinateRecommendV3InfoData> = Creator()
    }
}
