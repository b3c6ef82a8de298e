/*
 * Holds the include and exclude string lists of a request's common section and copies them through
 * Android Parcels in that order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * CoordinateListInfoRequestCommon
 */
data class CoordinateListInfoRequestCommon(

	@Json(name = "include") val include: List<String>? = null,

	@Json(name = "exclude") val exclude: List<String>? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// writeStringList records a null list as length -1, so createStringArrayList restores null
		// rather than an empty list, and no separate flag is needed.
		parcel.writeStringList(include)
		parcel.writeStringList(exclude)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<CoordinateListInfoRequestCommon> {
		/**
		 * Lists come back as ArrayList, read in the order they were written: include first, then
		 * exclude.
		 */
		override fun createFromParcel(parcel: Parcel): CoordinateListInfoRequestCommon {
			return CoordinateListInfoRequestCommon(
				include = parcel.createStringArrayList(),
				exclude = parcel.createStringArrayList()
			)
		}

		override fun newArray(size: Int): Array<CoordinateListInfoRequestCommon?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CoordinateListInfoRequestCommon> = Creator()
	}

}
