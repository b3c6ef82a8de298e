/*
 * Holds a nullable list of indexed maker groups parsed from JSON. It parcels the list as a
 * presence flag, then a count, then each element in order. The reader rebuilds the list by looping
 * exactly count times, so the writer's layout and the reader's order must stay in step.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionMakerListV3Data(
    @Json(name = "makerListWithIndex") val makerListWithIndex: List<FashionMakerListV3DataMakerListWithIndexInner>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (makerListWithIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the elements so the reader knows how many nested records
            // to consume. An empty list writes flag 1 and size 0, and it reads back as an empty
            // list, not null.
            parcel.writeInt(makerListWithIndex.size)
            makerListWithIndex.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<FashionMakerListV3Data> {
        override fun createFromParcel(parcel: Parcel): FashionMakerListV3Data {
            return FashionMakerListV3Data(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<FashionMakerListV3DataMakerListWithIndexInner>(size).apply {
                        for (i in 0 until size) {
                            add(FashionMakerListV3DataMakerListWithIndexInner.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<FashionMakerListV3Data?> {
            return arrayOfNulls(size)
        }
    }
}
