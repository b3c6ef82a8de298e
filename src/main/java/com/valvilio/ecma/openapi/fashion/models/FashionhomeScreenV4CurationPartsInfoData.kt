/*
 * Holds an optional list of curation parts, mapped from JSON by Moshi, and carries it through
 * Android parcels. writeToParcel writes a presence flag, then the count, then each element in
 * order, and CREATOR reads back the same sequence, so both sides must change together.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionhomeScreenV4CurationPartsInfoData(
        @Json(name = "curationParts")
        val curationParts: List<FashionhomeScreenV4CurationPartsInfoDataCurationParts>? = null,

        ) : Parcelable {
    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // A 0 flag marks a null list, so null and empty stay distinct: an empty list writes 1
            // then 0.
            if (curationParts == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(curationParts.size)
                for (d in curationParts) {
                    // Each element writes its own fields, which must match what its CREATOR reads.
                    d.writeToParcel(dest, flags)
                }
            }
         }
    }

    companion object CREATOR : Parcelable.Creator<FashionhomeScreenV4CurationPartsInfoData> {
         override fun createFromParcel(`in`: Parcel): FashionhomeScreenV4CurationPartsInfoData {
            // Any nonzero flag, not only 1, is read as a present list.
            val curationParts = when(`in`.readInt()){
                 0-> null
                else -> {
                    val size = `in`.readInt()
                    val thisList = ArrayList<FashionhomeScreenV4CurationPartsInfoDataCurationParts>(size)
                    for (cnt in 0 until size) {
                        thisList.add(FashionhomeScreenV4CurationPartsInfoDataCurationParts.CREATOR.createFromParcel(`in`))
                    }
                    thisList
                }
            }

            return FashionhomeScreenV4CurationPartsInfoData(
                    curationParts =  curationParts
            )
        }

         override fun newArray(size: Int): Array<FashionhomeScreenV4CurationPartsInfoData?> {
            return arrayOfNulls(size)
        }
    }
}
