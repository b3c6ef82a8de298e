/*
 * Groups a list of brand entries under one index string and carries both through an Android
 * Parcel. The list is written as a presence flag, its size, and then each entry's own parcel form.
 * createFromParcel rebuilds the list by reading those values in the same order through the entry
 * type's CREATOR.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class BrandListAlphabetV2Inner(

    @Json(name = "index")
    val index: String? = null,

    @Json(name = "brandList")
    val brandList: List<BrandListAlphabetV2InnerBrandList>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(index)
        // A null list writes only 0, while an empty list writes 1 and then size 0, so null and
        // empty stay distinct after a round trip.
        if (brandList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(brandList.size)
            for (item in brandList) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<BrandListAlphabetV2Inner> {
        override fun createFromParcel(parcel: Parcel): BrandListAlphabetV2Inner {
            return BrandListAlphabetV2Inner(
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<BrandListAlphabetV2InnerBrandList>().apply {
                    repeat(parcel.readInt()) {
                        add(BrandListAlphabetV2InnerBrandList.CREATOR.createFromParcel(parcel))
                    }
                })
        }

        override fun newArray(size: Int): Array<BrandListAlphabetV2Inner?> {
            return arrayOfNulls(size)
        }
    }
}
