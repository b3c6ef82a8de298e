/*
 * Holds a response body with an optional data payload and an optional error, mapped from the JSON
 * keys "data" and "error" by Moshi, and passes it through Android Parcels. writeToParcel and
 * Creator.createFromParcel mirror each other: for each field, a presence int comes first, followed
 * by the nested object's own parcel form only when that field is present.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * CoordinateListInfoListV2
 */
data class CoordinateListInfoListV2(

	@Json(name = "data") val data: CoordinateListInfoDataV2? = null,

	@Json(name = "error") val error: ErrorResponseCodeMessage? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A 0 flag means null, and no nested bytes follow it, so reordering these writes would
		// misalign the reader for every later field.
		parcel.writeInt(if (data != null) 1 else 0)
		data?.writeToParcel(parcel, flags)
		parcel.writeInt(if (error != null) 1 else 0)
		error?.writeToParcel(parcel, flags)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<CoordinateListInfoListV2> {
		override fun createFromParcel(parcel: Parcel): CoordinateListInfoListV2 {
			return CoordinateListInfoListV2(
				data = parcel.readInt().let { if (it == 0) null else CoordinateListInfoDataV2.CREATOR.createFromParcel(parcel) },
				error = parcel.readInt().let { if (it == 0) null else ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel) }
			)
		}

		/**
		 * Gives an array of the requested size with every slot null.
		 */
		override fun newArray(size: Int): Array<CoordinateListInfoListV2?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CoordinateListInfoListV2> = Creator()
	}

}
