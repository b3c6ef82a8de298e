/*
 * Carries optional sex and rows numbers for JSON and Parcel use, with each parcelled as a presence
 * flag int that may be followed by its value. sex is written before rows, and createFromParcel
 * reads them in that same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CoordinateScreenV1InfoRequestFeaturesCoordinateRecommendInfoParams(

	@Json(name = "sex")
	val sex: Int? = null,

	@Json(name = "rows")
	val rows: Int? = null
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if(sex==null){
			parcel.writeInt(0)
		} else{
			parcel.writeInt(1)
			parcel.writeInt(sex)
		}
		// Example: sex = 1 and rows = null write the ints 1, 1, 0, so the reader sees flag 1,
		// value 1, then flag 0 for rows.
		if(rows==null){
			parcel.writeInt(0)
		} else{
			parcel.writeInt(1)
			parcel.writeInt(rows)
		}
	}

	companion object CREATOR:Parcelable.Creator<CoordinateScreenV1InfoRequestFeaturesCoordinateRecommendInfoParams> {

		override fun createFromParcel(parcel: Parcel) = CoordinateScreenV1InfoRequestFeaturesCoordinateRecommendInfoParams(
			sex = if(parcel.readInt()==0) null else parcel.readInt(),
			rows = if(parcel.readInt()!=0) parcel.readInt() else null
		)

		override fun newArray(size: Int) = arrayOfNulls<CoordinateScreenV1InfoRequestFeaturesCoordinateRecommendInfoParams>(size)
	}
}
