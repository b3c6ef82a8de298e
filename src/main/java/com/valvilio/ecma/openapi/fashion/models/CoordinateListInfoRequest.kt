/*
 * Carries a request with optional common and features sections, named "common" and "features" in
 * JSON, and makes it Parcelable. Each section is written as an int flag, 1 or 0, followed by the
 * section's own parcel data only when the flag is 1. Adding a field means adding it at the same
 * position in both writeToParcel and createFromParcel.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * CoordinateListInfoRequest
 */
data class CoordinateListInfoRequest(

	@Json(name = "common") val common: CoordinateListInfoRequestCommon? = null,

	@Json(name = "features") val features: CoordinateListInfoRequestFeatures? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(if (common != null) 1 else 0)
		common?.writeToParcel(parcel, flags)
		parcel.writeInt(if (features != null) 1 else 0)
		features?.writeToParcel(parcel, flags)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<CoordinateListInfoRequest> {
		/**
		 * Reads common before features, matching the write order. For example, a parcel holding 0
		 * and then 1 yields a null common and a features object built from the bytes after the
		 * second flag.
		 */
		override fun createFromParcel(parcel: Parcel): CoordinateListInfoRequest {
			return CoordinateListInfoRequest(
				common = parcel.readInt().let { if (it == 0) null else CoordinateListInfoRequestCommon.CREATOR.createFromParcel(parcel) },
				features = parcel.readInt().let { if (it == 0) null else CoordinateListInfoRequestFeatures.CREATOR.createFromParcel(parcel) }
			)
		}

		override fun newArray(size: Int): Array<CoordinateListInfoRequest?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CoordinateListInfoRequest> = Creator()
	}

}
