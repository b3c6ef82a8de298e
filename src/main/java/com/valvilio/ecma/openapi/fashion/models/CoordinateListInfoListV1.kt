/*
 * Carries a CoordinateListInfoDataV1 payload and an error, either of which may be absent. Both
 * arrive from JSON through Moshi, and both pass through an Android Parcel by delegating to their
 * own parcel code.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class CoordinateListInfoListV1(
	@Json(name = "data")
	val data: CoordinateListInfoDataV1? = null,
	@Json(name = "error")
	val error: ErrorResponseCodeMessage? = null
):Parcelable {
    companion object { @JvmField val CREATOR: Parcelable.Creator<CoordinateListInfoListV1> = Creator() }
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Every part is preceded by a presence flag, 0 for null and 1 otherwise, so the reader
        // knows whether fields follow.
        if (data == null) parcel.writeInt(0) else { parcel.writeInt(1); data.writeToParcel(parcel, flags) }
        if (error == null) parcel.writeInt(0) else { parcel.writeInt(1); error.writeToParcel(parcel, flags) }
    }
    /**
     * The order here, data then error, must match writeToParcel, or the error flag would be read
     * from the data's fields.
     */
    class Creator : Parcelable.Creator<CoordinateListInfoListV1> { override fun createFromParcel(parcel: Parcel): CoordinateListInfoListV1 = CoordinateListInfoListV1(data = if (parcel.readInt() == 0) null else CoordinateListInfoDataV1.CREATOR.createFromParcel(parcel), error = if (parcel.readInt() == 0) null else ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel)) ; override fun newArray(size: Int): Array<CoordinateListInfoListV1?> = arrayOfNulls(size) }

}
