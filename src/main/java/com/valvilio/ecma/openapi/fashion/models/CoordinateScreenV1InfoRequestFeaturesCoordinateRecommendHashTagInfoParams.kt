/*
 * Carries one optional sex number for JSON (key "sex") and Android Parcel transfer, writing null
 * as a single 0 int and a value as a 1 flag followed by the number.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CoordinateScreenV1InfoRequestFeaturesCoordinateRecommendHashTagInfoParams(

	@Json(name = "sex")
	val sex: Int? = null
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
	}

	companion object CREATOR:Parcelable.Creator<CoordinateScreenV1InfoRequestFeaturesCoordinateRecommendHashTagInfoParams> {

		/**
		 * Reads in write order: the flag first, then the value only when the flag is nonzero, so
		 * ints 1, 2 give sex = 2.
		 */
		override fun createFromParcel(parcel: Parcel) = CoordinateScreenV1InfoRequestFeaturesCoordinateRecommendHashTagInfoParams(
			sex = if(parcel.readInt()==0) null else parcel.readInt()
		)

		override fun newArray(size: Int) = arrayOfNulls<CoordinateScreenV1InfoRequestFeaturesCoordinateRecommendHashTagInfoParams>(size)
	}
}
