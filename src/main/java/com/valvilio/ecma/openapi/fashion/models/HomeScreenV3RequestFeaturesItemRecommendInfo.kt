/*
 * Holds the params, include and exclude fields of a recommend-info entry, named for JSON by Moshi,
 * and turns them into an Android Parcel and back. writeToParcel and CREATOR.createFromParcel must
 * use the same field order: a 0/1 presence flag, then the nested params, then the two string
 * lists.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class HomeScreenV3RequestFeaturesItemRecommendInfo(

	@Json(name = "params")
	val params: HomeScreenV3RequestFeaturesItemRecommendInfoParams? = null,

	@Json(name = "include")
	val include: List<String>? = null,

	@Json(name = "exclude")
	val exclude: List<String>? = null
) : Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			// A lone 0 marks null params. A 1 is followed by the params' own payload, which
			// createFromParcel reads back through the params CREATOR.
			if (this@HomeScreenV3RequestFeaturesItemRecommendInfo.params == null) {
				writeInt(0)
			} else {

				writeInt(1)
				this@HomeScreenV3RequestFeaturesItemRecommendInfo.params.writeToParcel(parcel, flags)
			}
			writeStringList(include)
			writeStringList(exclude)
		}
	}

	companion object CREATOR : Parcelable.Creator<HomeScreenV3RequestFeaturesItemRecommendInfo> {
		override fun createFromParcel(parcel: Parcel): HomeScreenV3RequestFeaturesItemRecommendInfo {
			return parcel.run {
				HomeScreenV3RequestFeaturesItemRecommendInfo(
						if (readInt() == 0) null else HomeScreenV3RequestFeaturesItemRecommendInfoParams.CREATOR.createFromParcel(parcel),
						createStringArrayList(),
						createStringArrayList()
				)
			}
		}

		override fun newArray(size: Int) = arrayOfNulls<HomeScreenV3RequestFeaturesItemRecommendInfo?>(size)
	}
}
