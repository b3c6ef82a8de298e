/*
 * Holds an optional list of item search entries under the JSON key "itemSearchList" and flattens
 * it into a Parcel. The writer emits a flag, a count and each entry's fields. The reader consumes
 * those values in the same order and rebuilds the list entry by entry, so a change to one side
 * needs the same change on the other.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class FashionhomeScreenV4ItemSearchInfoData(
    @Json(name = "itemSearchList")
    val itemSearchList: List<FashionhomeScreenV3ItemSearchInfoDataItemSearchList>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (itemSearchList == null) {
            parcel.writeInt(0)
        } else {
            // presence flag, then element count, then each element
            parcel.writeInt(1)
            parcel.writeInt(itemSearchList.size)
            for (item in itemSearchList) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FashionhomeScreenV4ItemSearchInfoData> {
        override fun createFromParcel(parcel: Parcel): FashionhomeScreenV4ItemSearchInfoData {
            return FashionhomeScreenV4ItemSearchInfoData(
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        // The list is allocated with the read count as its capacity; for two
                        // entries the parcel holds 1, 2 and then both entry bodies.
                        val itemSearchList = ArrayList<FashionhomeScreenV3ItemSearchInfoDataItemSearchList>(size)
                        var i = 0
                        // A count of 0 skips the loop and yields an empty list, so an empty list
                        // and a null list stay distinct after a round trip.
                        while (i != size) {
                            itemSearchList.add(FashionhomeScreenV3ItemSearchInfoDataItemSearchList.createFromParcel(parcel))
                            i++
                        }
                        itemSearchList
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<FashionhomeScreenV4ItemSearchInfoData?> {
            return arrayOfNulls(size)
        }
    }
}
