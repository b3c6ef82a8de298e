/*
 * Groups brand entries under one index string, as parsed by Moshi, and carries the group through
 * Android Parcels. writeToParcel emits the index and a presence marker, then the list size and
 * each entry through the entry's own writeToParcel. createFromParcel reverses these steps and
 * hands each entry to BrandListKanaV2InnerBrandList.CREATOR, so this layout depends on that class
 * writing and reading in step.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class BrandListKanaV2Inner(
    @Json(name = "index")
    val index: kotlin.String? = null,
    @Json(name = "brandList")
    val brandList: kotlin.collections.List<com.valvilio.ecma.openapi.fashion.models.BrandListKanaV2InnerBrandList>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(index)
        // presence flag, then the size and the items
        when (brandList) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // For example, a three-item list writes 1, 3, then three entry records. An empty
                // list writes 1, 0 and reads back as an empty list, not null.
                parcel.writeInt(brandList.size)
                brandList.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BrandListKanaV2Inner> {
        override fun createFromParcel(parcel: Parcel): BrandListKanaV2Inner {
            return BrandListKanaV2Inner(
                index = parcel.readString(),
                brandList = when (parcel.readInt()) {
                    0 -> null
                    else -> with(parcel) {
	    // This count alone decides how many entry records are consumed, so it must equal the count
	    // written or later reads fall out of step.
	    val _size = readInt()
	    ArrayList<BrandListKanaV2InnerBrandList>(_size).also {
		    var i = 0
		    while (i != _size) {
			    it.add(BrandListKanaV2InnerBrandList.CREATOR.createFromParcel(parcel))
			    ++i
		    }
	    }
	}
                }
            )
        }

        override fun newArray(size: Int): Array<BrandListKanaV2Inner?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrandListKanaV2Inner> = Creator()
    }
}
