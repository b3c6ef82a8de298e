/*
 * Holds a response's required status string and optional body, moved through JSON and Parcel. The
 * parcel holds status, then a body presence flag, then the body's own fields when the flag is 1.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CoordinateScreenV1InfoResponse(

	@Json(name = "status")
	val status: String,

	@Json(name = "body")
	val body: CoordinateScreenV1InfoResponseBody? = null
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(status)
		if(body!=null){
			parcel.writeInt(1)
			body.writeToParcel(parcel,flags)
		} else{
			parcel.writeInt(0)
		}
	}

	companion object CREATOR:Parcelable.Creator<CoordinateScreenV1InfoResponse> {

		override fun createFromParcel(parcel: Parcel) = CoordinateScreenV1InfoResponse(
			parcel.readString()!!,
			if(parcel.readInt()!=0){
				CoordinateScreenV1InfoResponseBody.CREATOR.createFromParcel(parcel)
			} else {
				null
			}
		)

		override fun newArray(size: Int) = arrayOfNulls<CoordinateScreenV1InfoResponse>(size)
	}
}
