/*
 * Pairs an optional brand-list payload with an optional error, under the JSON keys "data" and
 * "error", and makes the pair Parcelable. Each field is written as a 0/1 presence flag, followed
 * by the field itself only when the flag is 1. Data comes before error, and the constructor reads
 * them in that same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionBrandListResponseBodyInfo (

	@param:Json(name="data")
	val data: FashionBrandListResponseBodyData? = null,

	@param:Json(name="error")
	val error: ErrorResponseCodeMessage? = null
	) : Parcelable {

	constructor(parcel: Parcel) : this(
		data = if (parcel.readInt() == 0) null else FashionBrandListResponseBodyData.CREATOR.createFromParcel(parcel),
		error = if (parcel.readInt() != 0) ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel) else null
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		val data = this.data
		if (data == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			data.writeToParcel(parcel, flags)
		}
		// The error flag is written only after all of data's bytes, so a reader must finish with
		// data before it reaches this flag.
		val error = this.error
		if (error == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			error.writeToParcel(parcel, flags)
		}

	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<FashionBrandListResponseBodyInfo> {
		override fun createFromParcel(parcel: Parcel): FashionBrandListResponseBodyInfo {
			return FashionBrandListResponseBodyInfo(parcel)
		}

		override fun newArray(size: Int): Array<FashionBrandListResponseBodyInfo?> {
			return arrayOfNulls(size)
		}
	}
}
