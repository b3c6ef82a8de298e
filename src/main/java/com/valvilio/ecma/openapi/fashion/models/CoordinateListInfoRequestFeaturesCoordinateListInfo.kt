/*
 * Holds the coordinateListInfo feature's optional params object plus include and exclude string
 * lists, and makes them Parcelable. The parcel layout is fixed: a presence int and, if set, the
 * params data, then include, then exclude. createFromParcel must read in exactly that sequence.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * CoordinateListInfoRequestFeaturesCoordinateListInfo
 */
data class CoordinateListInfoRequestFeaturesCoordinateListInfo(

	@Json(name = "params") val params: CoordinateListInfoRequestFeaturesCoordinateListInfoParams? = null,

	@Json(name = "include") val include: List<String>? = null,

	@Json(name = "exclude") val exclude: List<String>? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// params needs an explicit flag because it is a nested Parcelable, while the two lists
		// carry their own null marker through writeStringList.
		parcel.writeInt(if (params != null) 1 else 0)
		params?.writeToParcel(parcel, flags)
		parcel.writeStringList(include)
		parcel.writeStringList(exclude)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<CoordinateListInfoRequestFeaturesCoordinateListInfo> {
		/**
		 * Example: with params null and include ["a"], the parcel holds 0, then the include list,
		 * then exclude. Reading it back gives params null, include ["a"], and exclude as it was
		 * written.
		 */
		override fun createFromParcel(parcel: Parcel): CoordinateListInfoRequestFeaturesCoordinateListInfo {
			return CoordinateListInfoRequestFeaturesCoordinateListInfo(
				params = parcel.readInt().let { if (it == 0) null else CoordinateListInfoRequestFeaturesCoordinateListInfoParams.CREATOR.createFromParcel(parcel) },
				include = parcel.createStringArrayList(),
				exclude = parcel.createStringArrayList()
			)
		}

		override fun newArray(size: Int): Array<CoordinateListInfoRequestFeaturesCoordinateListInfo?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CoordinateListInfoRequestFeaturesCoordinateListInfo> = Creator()
	}

}
