/*
 * Carries optional recommendation params plus include and exclude string lists, mapped to JSON
 * keys and flattened into a Parcel. writeToParcel and createFromParcel must agree on order: a
 * presence flag, the nested params fields, then include, then exclude.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CoordinateScreenV1InfoRequestFeaturesCoordinateRecommendInfo(

	@Json(name = "params")
	val params: CoordinateScreenV1InfoRequestFeaturesCoordinateRecommendInfoParams? = null,

	@Json(name = "include")
	val include: List<String>? = null,

	@Json(name = "exclude")
	val exclude: List<String>? = null
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if(params!=null){
			parcel.writeInt(1)
			// The nested object writes its own flags and ints right after the 1, so the reader
			// passes the same parcel position to that class's createFromParcel.
			params.writeToParcel(parcel,flags)
		} else{
			parcel.writeInt(0)
		}
		// writeStringList records a null list as length -1, which createStringArrayList turns back
		// into null.
		parcel.writeStringList(include)
		parcel.writeStringList(exclude)
	}

	companion object CREATOR:Parcelable.Creator<CoordinateScreenV1InfoRequestFeaturesCoordinateRecommendInfo> {

		override fun createFromParcel(parcel: Parcel) = CoordinateScreenV1InfoRequestFeaturesCoordinateRecommendInfo(
			if(parcel.readInt()!=0){
				CoordinateScreenV1InfoRequestFeaturesCoordinateRecommendInfoParams.createFromParcel(parcel)
			} else {
				null
			},
			parcel.createStringArrayList(),
			parcel.createStringArrayList()
		)

		override fun newArray(size: Int) = arrayOfNulls<CoordinateScreenV1InfoRequestFeaturesCoordinateRecommendInfo>(size)
	}
}
