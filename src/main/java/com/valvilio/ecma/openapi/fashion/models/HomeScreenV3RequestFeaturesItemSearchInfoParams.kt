/*
 * Wraps an optional list of item-search entries and parcels it as a presence flag, then a count,
 * then each element's own payload. The CREATOR reads the same ints in the same order to rebuild
 * the list.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class HomeScreenV3RequestFeaturesItemSearchInfoParams(
	@Json(name = "itemSearchList")
	val itemSearchList: List<HomeScreenV3RequestFeaturesItemSearchInfoParamsItemSearchList>? = null
) : Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			// For a list of two entries this writes 1, then 2, then two element payloads. A null
			// list writes only 0, through the elvis branch.
			itemSearchList?.apply {
				writeInt(1)
				writeInt(size)
				for(t in itemSearchList) {
					t.writeToParcel(parcel, flags)
				}
			} ?: writeInt(0)
		}
	}

	companion object CREATOR : Parcelable.Creator<HomeScreenV3RequestFeaturesItemSearchInfoParams> {
		override fun createFromParcel(parcel: Parcel): HomeScreenV3RequestFeaturesItemSearchInfoParams {
			return parcel.run {
				HomeScreenV3RequestFeaturesItemSearchInfoParams(
						if (readInt() == 0) null else mutableListOf<HomeScreenV3RequestFeaturesItemSearchInfoParamsItemSearchList>().apply {
							// The stored count drives how many element reads follow, so any
							// mismatch with the writer would misalign every later field.
							repeat(readInt()) {
								add(HomeScreenV3RequestFeaturesItemSearchInfoParamsItemSearchList.CREATOR.createFromParcel(parcel))
							}
		}

				)
			}
		}

		override fun newArray(size: Int) = arrayOfNulls<HomeScreenV3RequestFeaturesItemSearchInfoParams?>(size)
	}
}
