/*
 * Holds the optional coordinateListInfo feature settings of a request and parcels them. With only
 * one field, the parcel form is a single presence int, followed by the nested object's data when
 * it is present.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * CoordinateListInfoRequestFeatures
 */
data class CoordinateListInfoRequestFeatures(

	@Json(name = "coordinateListInfo") val coordinateListInfo: CoordinateListInfoRequestFeaturesCoordinateListInfo? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Without this flag, the reader could not tell an absent feature from the first bytes of a
		// present one.
		parcel.writeInt(if (coordinateListInfo != null) 1 else 0)
		coordinateListInfo?.writeToParcel(parcel, flags)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<CoordinateListInfoRequestFeatures> {
		/**
		 * A 0 flag yields null without reading any further bytes. Any nonzero value, not only 1,
		 * is treated as present.
		 */
		override fun createFromParcel(parcel: Parcel): CoordinateListInfoRequestFeatures {
			return CoordinateListInfoRequestFeatures(
				coordinateListInfo = parcel.readInt().let { if (it == 0) null else CoordinateListInfoRequestFeaturesCoordinateListInfo.CREATOR.createFromParcel(parcel) }
			)
		}

		override fun newArray(size: Int): Array<CoordinateListInfoRequestFeatures?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CoordinateListInfoRequestFeatures> = Creator()
	}

}
