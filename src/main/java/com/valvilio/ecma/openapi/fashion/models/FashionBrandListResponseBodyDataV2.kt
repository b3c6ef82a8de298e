/*
 * Holds an optional list of brand items, read from the JSON key "brandList", and lets Android pass
 * it between components as a Parcelable. writeToParcel and the parcel constructor must use the
 * same layout in the same order, or every later read from the parcel is misaligned.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class FashionBrandListResponseBodyDataV2 (

	@param:Json(name="brandList")
	val brandList: List<FashionBrandListItemV2>? = null
) : Parcelable {

	constructor(parcel: Parcel) : this(
		// presence flag, then item count, then the items
		brandList = if (parcel.readInt() == 0) {
			null
		} else {
			// The count sets the list's starting capacity. A parcel with flag 1 and count 0 gives
			// an empty list rather than null, so an empty list and a missing list stay different
			// after a round trip.
			val size = parcel.readInt()
			val list = ArrayList<FashionBrandListItemV2>(size)
			repeat(size) {
				// Each item reads only its own fields and leaves the parcel at the next item's
				// start, so the items must be read one after another in the order they were
				// written.
				list.add(FashionBrandListItemV2.CREATOR.createFromParcel(parcel))
			}
			list
		}
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		val brandList = this.brandList
		if (brandList == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(brandList.size)
			for (item in brandList) {
				// Each item writes its own fields right after the count, and the constructor reads
				// them back in this order.
				item.writeToParcel(parcel, flags)
			}
		}

	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<FashionBrandListResponseBodyDataV2> {
		override fun createFromParcel(parcel: Parcel): FashionBrandListResponseBodyDataV2 {
			return FashionBrandListResponseBodyDataV2(parcel)
		}

		override fun newArray(size: Int): Array<FashionBrandListResponseBodyDataV2?> {
			return arrayOfNulls(size)
		}
	}
}
