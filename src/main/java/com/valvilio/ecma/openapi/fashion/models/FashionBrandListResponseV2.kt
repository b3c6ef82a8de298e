/*
 * Top-level brand list response: a required status string followed by an optional body, readable
 * from JSON and Parcelable. The status is written first, then a 0/1 flag, then the body when it is
 * present.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionBrandListResponseV2 (

	@param:Json(name="status")
	val status: String,

	@param:Json(name="body")
	val body: FashionBrandListResponseBodyV2? = null
) : Parcelable {

	constructor(parcel: Parcel) : this(
		status = parcel.readString()!!,
		body = if (parcel.readInt() == 0) null else FashionBrandListResponseBodyV2.CREATOR.createFromParcel(parcel)
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(status)
		val body = this.body
		if (body == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			body.writeToParcel(parcel, flags)
		}

	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<FashionBrandListResponseV2> {
		override fun createFromParcel(parcel: Parcel): FashionBrandListResponseV2 {
			return FashionBrandListResponseV2(parcel)
		}

		override fun newArray(size: Int): Array<FashionBrandListResponseV2?> {
			return arrayOfNulls(size)
		}
	}
}
