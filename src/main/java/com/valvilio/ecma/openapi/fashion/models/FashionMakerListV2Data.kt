/*
 * Holds an optional list of indexed maker entries and copies it through an Android Parcel. A null
 * list is written as a lone 0; otherwise a marker, a count and each element's fields follow.
 * Creator uses the count to know how many elements to rebuild, so writer and reader must agree on
 * this layout.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionMakerListV2Data(
    @Json(name = "makerListWithIndex")
    val makerListWithIndex: List<FashionMakerListDataMakerListWithIndex>? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        makerListWithIndex.let { makerListWithIndex ->
            if (makerListWithIndex == null) parcel.writeInt(0) else {
                // Presence marker, then the element count, then each element
                parcel.writeInt(1)
                parcel.writeInt(makerListWithIndex.size)
                makerListWithIndex.forEach { it.writeToParcel(parcel, flags) }
            }
        }
    }

    class Creator : Parcelable.Creator<FashionMakerListV2Data> {
        override fun createFromParcel(parcel: Parcel) = FashionMakerListV2Data(
            parcel.readInt().let {
                if (it == 0) null else {
                    // Example: a two-element list was written as 1, 2, then two elements; size is
                    // 2 and repeat reads exactly two. An empty list is written as 1, 0 and comes
                    // back as an empty list, not null.
                    val size = parcel.readInt()
                    // Capacity is set to size up front; the restored list is always an ArrayList,
                    // whatever List type was written.
                    ArrayList<FashionMakerListDataMakerListWithIndex>(size).also { list ->
                        repeat(size) { list.add(FashionMakerListDataMakerListWithIndex.CREATOR.createFromParcel(parcel)) }
                    }
                }
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<FashionMakerListV2Data>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionMakerListV2Data> = Creator()
    }
}
