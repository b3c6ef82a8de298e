/*
 * Holds one index entry with its list of maker names, read from JSON through Moshi and passed
 * between Android components as a Parcelable. writeToParcel puts index first and makers second,
 * and CREATOR reads them back in that same order, so the two sides must change together.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class CoordinateBrandInfoV1ListMakerListWithIndex(

    @Json(name = "index")
    val index: String? = null,

    @Json(name = "makers")
    val makers: List<String>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinateBrandInfoV1ListMakerListWithIndex> = object : Parcelable.Creator<CoordinateBrandInfoV1ListMakerListWithIndex> {
            override fun createFromParcel(parcel: Parcel): CoordinateBrandInfoV1ListMakerListWithIndex {
                // Reads the string and then the list in the order writeToParcel wrote them; a list
                // written as null by writeStringList comes back as null, not as an empty list.
                return CoordinateBrandInfoV1ListMakerListWithIndex(parcel.readString(), parcel.createStringArrayList())
            }

            override fun newArray(size: Int): Array<CoordinateBrandInfoV1ListMakerListWithIndex?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return buildString {

            append("CoordinateBrandInfoV1ListMakerListWithIndex(index=")

            append(index)

            append(", makers=")

            append(makers)

            append(')')

        }
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(index)
        parcel.writeStringList(makers)
    }
}
