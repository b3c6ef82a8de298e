/*
 * Pairs an optional index string with an optional list of maker names. Moshi binds both, and the
 * pair goes through a Parcel as two values written and read in the same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionMakerListDataMakerListWithIndex(
    @Json(name = "index")
    val index: String? = null,
    /** a list of maker names **/
    @Json(name = "makers")
    val makers: List<String>? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun toString() = "FashionMakerListDataMakerListWithIndex(index=$index, makers=$makers)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No presence flag is written here, because Parcel's string and string-list writers encode
        // null themselves and the matching readers return null for it.
        dest.writeString(index)
        dest.writeStringList(makers)
    }

    companion object CREATOR : Parcelable.Creator<FashionMakerListDataMakerListWithIndex> {
        override fun createFromParcel(parcel: Parcel): FashionMakerListDataMakerListWithIndex {
            return FashionMakerListDataMakerListWithIndex(
            index = parcel.readString(),
            makers = parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<FashionMakerListDataMakerListWithIndex>(size)
    }

}
