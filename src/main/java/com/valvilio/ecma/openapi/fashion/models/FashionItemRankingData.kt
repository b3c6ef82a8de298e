/*
 * Holds a "hit" number and an optional list of ranking entries decoded from JSON, and parcels both
 * with a presence int ahead of each. The list goes out as a flag, a size, then each entry's own
 * parcel body. createFromParcel reads them back in that order, getting the entry type's creator
 * through kotlinx.parcelize's parcelableCreator.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class FashionItemRankingData(
    @Json(name = "hit")
    val hit: Int? = null,
    @Json(name = "rankingList")
    val rankingList: List<FashionItemRankingDataRankingList>? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FashionItemRankingData> {
        override fun createFromParcel(parcel: Parcel): FashionItemRankingData {
            return FashionItemRankingData(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size written by writeToParcel presizes the ArrayList and also sets how
                    // many entries are read.
                    val size = parcel.readInt()
                    ArrayList<FashionItemRankingDataRankingList>(size).also { all ->
                        repeat(size) {
                            all.add(parcelableCreator<FashionItemRankingDataRankingList>().createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<FashionItemRankingData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        hit.also {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        rankingList.also {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // The count goes out before the entries so the reader knows how many bodies
                // follow.
                out.writeInt(it.size)
                it.forEach { all ->
                    all.writeToParcel(out, flags)
                }
            }
        }
    }
}
