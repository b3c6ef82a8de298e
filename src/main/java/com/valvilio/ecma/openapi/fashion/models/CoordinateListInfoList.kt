/*
 * Wraps a coordinate list response as an optional data payload and an optional error, both read
 * from JSON by Moshi. It copies itself through an Android Parcel by handing each present part to
 * that part's own parcel code.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class CoordinateListInfoList(
	@Json(name = "data")
	val data: CoordinateListInfoData? = null,
	@Json(name = "error")
	val error: ErrorResponseCodeMessage? = null
):Parcelable {
    companion object { @JvmField val CREATOR: Parcelable.Creator<CoordinateListInfoList> = Creator() }
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each part is written as a 0 or 1 flag and, when 1, its own fields, so data must be read
        // before error to stay aligned.
        if (data == null) parcel.writeInt(0) else { parcel.writeInt(1); data.writeToParcel(parcel, flags) }
        if (error == null) parcel.writeInt(0) else { parcel.writeInt(1); error.writeToParcel(parcel, flags) }
    }
    class Creator : Parcelable.Creator<CoordinateListInfoList> { override fun createFromParcel(parcel: Parcel): CoordinateListInfoList = CoordinateListInfoList(data = if (parcel.readInt() == 0) null else CoordinateListInfoData.CREATOR.createFromParcel(parcel), error = if (parcel.readInt() == 0) null else ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel)) ; override fun newArray(size: Int): Array<CoordinateListInfoList?> = arrayOfNulls(size) }

}
