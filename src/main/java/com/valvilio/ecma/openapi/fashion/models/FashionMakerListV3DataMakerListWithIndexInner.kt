/*
 * Represents one index heading with its makers, parcelled as a nullable string followed by a
 * flagged, counted list of maker entries. Reading replays the same sequence: the string, the flag,
 * the count, then each entry.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionMakerListV3DataMakerListWithIndexInner(
    @Json(name = "index") val index: String? = null,
    @Json(name = "makers") val makers: List<FashionMakerListV3DataMakersInner>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so index needs no separate presence flag, unlike makers.
        parcel.writeString(index)
        if (makers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(makers.size)
            makers.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<FashionMakerListV3DataMakerListWithIndexInner> {
        override fun createFromParcel(parcel: Parcel): FashionMakerListV3DataMakerListWithIndexInner {
            return FashionMakerListV3DataMakerListWithIndexInner(
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // For example, a list of two makers is laid out as 1, 2, then two entries. The
                    // loop reads both entries into an ArrayList presized to 2.
                    val size = parcel.readInt()
                    ArrayList<FashionMakerListV3DataMakersInner>(size).apply {
                        for (i in 0 until size) {
                            add(FashionMakerListV3DataMakersInner.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<FashionMakerListV3DataMakerListWithIndexInner?> {
            return arrayOfNulls(size)
        }
    }
}
