/*
 * Holds the params, include and exclude fields of a search-info entry for JSON mapping and makes
 * them Parcelable. The writer and the CREATOR walk the same sequence: a presence flag, the
 * optional nested params, then include and exclude.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class HomeScreenV3RequestFeaturesItemSearchInfo(

	@Json(name = "params")
	val params: HomeScreenV3RequestFeaturesItemSearchInfoParams? = null,

	@Json(name = "include")
	val include: List<String>? = null,

	@Json(name = "exclude")
	val exclude: List<String>? = null
) : Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			if (this@HomeScreenV3RequestFeaturesItemSearchInfo.params == null) {
				writeInt(0)
			} else {

				writeInt(1)
				this@HomeScreenV3RequestFeaturesItemSearchInfo.params.writeToParcel(parcel, flags)
			}
			// writeStringList stores a null list as a length of -1, and createStringArrayList
			// turns that back into null. So an absent include or exclude reads back as null rather
			// than as an empty list.
			writeStringList(include)
			writeStringList(exclude)
		}
	}

	companion object CREATOR : Parcelable.Creator<HomeScreenV3RequestFeaturesItemSearchInfo> {
		override fun createFromParcel(parcel: Parcel): HomeScreenV3RequestFeaturesItemSearchInfo {
			return parcel.run {
				HomeScreenV3RequestFeaturesItemSearchInfo(
						if (readInt() == 0) null else HomeScreenV3RequestFeaturesItemSearchInfoParams.CREATOR.createFromParcel(parcel),
						createStringArrayList(),
						createStringArrayList()
				)
			}
		}

		override fun newArray(size: Int) = arrayOfNulls<HomeScreenV3RequestFeaturesItemSearchInfo?>(size)
	}
}
