/*
 * Holds one group of makers under an index string, filled from JSON by Moshi through the @Json
 * names, and copies itself into an Android Parcel and back. writeToParcel and
 * CREATOR.createFromParcel read and write the fields in the same order, so a change to one must be
 * mirrored in the other.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class FashionMakerListV3DataMakerListWithIndex(
    @Json(name = "index") val index: String? = null,
    @Json(name = "makers") val makers: List<FashionMakerListV3DataMakers>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(index)
        // Presence flag, then size and the items themselves
        if (makers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(makers.size)
            for (maker in makers) {
                maker.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FashionMakerListV3DataMakerListWithIndex> {
            override fun createFromParcel(parcel: Parcel): FashionMakerListV3DataMakerListWithIndex {
                val index = parcel.readString()
                // A 0 flag gives back null rather than an empty list, while an empty list writes 1
                // then a size of 0 and reads back as an empty list.
                val makers = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<FashionMakerListV3DataMakers>(size)
                    var i = 0
                    while (i != size) {
                        // Each item is read with the maker CREATOR, matching the direct
                        // writeToParcel calls above, so no class name is stored per item.
                        list.add(FashionMakerListV3DataMakers.CREATOR.createFromParcel(parcel))
                        i++
                    }
                    list
                }
                return FashionMakerListV3DataMakerListWithIndex(index, makers)
            }

            override fun newArray(size: Int) = arrayOfNulls<FashionMakerListV3DataMakerListWithIndex>(size)
        }
    }
}
