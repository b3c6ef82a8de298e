/*
 * Carries the one required id string of a recommend-info entry and writes it to a Parcel or reads
 * it from one. The enclosing info class nests this inside its own parcel payload.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class HomeScreenV3RequestFeaturesItemRecommendInfoParams(
	@Json(name = "id")
	val id: String
) : Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			writeString(id)
		}
	}

	companion object CREATOR : Parcelable.Creator<HomeScreenV3RequestFeaturesItemRecommendInfoParams> {
		override fun createFromParcel(parcel: Parcel): HomeScreenV3RequestFeaturesItemRecommendInfoParams {
			return parcel.run {
				HomeScreenV3RequestFeaturesItemRecommendInfoParams(
						readString()!!
				)
			}
		}

		override fun newArray(size: Int) = arrayOfNulls<HomeScreenV3RequestFeaturesItemRecommendInfoParams?>(size)
	}
}
