/*
 * Wraps one optional brand-list info object, under the JSON key "brandListInfo", as a Parcelable.
 * Its parcel form is a single 0/1 flag, followed by the nested object's own data and error
 * sections only when the flag is 1.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionBrandListResponseBodyV2 (

	@param:Json(name="brandListInfo")
	val brandListInfo: FashionBrandListResponseBodyInfoV2? = null
) : Parcelable {

	constructor(parcel: Parcel) : this(
		brandListInfo = if (parcel.readInt() == 0) null else FashionBrandListResponseBodyInfoV2.CREATOR.createFromParcel(parcel)
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		val brandListInfo = this.brandListInfo
		if (brandListInfo == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The caller's flags are passed down unchanged, so every nested object is written with
			// the same write flags.
			brandListInfo.writeToParcel(parcel, flags)
		}

	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<FashionBrandListResponseBodyV2> {
		override fun createFromParcel(parcel: Parcel): FashionBrandListResponseBodyV2 {
			return FashionBrandListResponseBodyV2(parcel)
		}

		override fun newArray(size: Int): Array<FashionBrandListResponseBodyV2?> {
			return arrayOfNulls(size)
		}
	}
}
