/*
 * Pairs an optional CoordinateListInfoData1 payload with an optional error from the same JSON
 * response. It parcels each present part through that part's own writeToParcel and CREATOR.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class CoordinateListInfoList1(
	@Json(name = "data")
	val data: CoordinateListInfoData1? = null,
	@Json(name = "error")
	val error: ErrorResponseCodeMessage? = null
):Parcelable {
    companion object { @JvmField val CREATOR: Parcelable.Creator<CoordinateListInfoList1> = Creator() }
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null part is just a 0; a present one is 1 followed by its fields, so a response with
        // only an error writes 0, 1 and then the error's fields.
        if (data == null) parcel.writeInt(0) else { parcel.writeInt(1); data.writeToParcel(parcel, flags) }
        if (error == null) parcel.writeInt(0) else { parcel.writeInt(1); error.writeToParcel(parcel, flags) }
    }
    /**
     * Reads the flags in write order, data first, building a part only when its flag is nonzero.
     */
    class Creator : Parcelable.Creator<CoordinateListInfoList1> { override fun createFromParcel(parcel: Parcel): CoordinateListInfoList1 = CoordinateListInfoList1(data = if (parcel.readInt() == 0) null else CoordinateListInfoData1.CREATOR.createFromParcel(parcel), error = if (parcel.readInt() == 0) null else ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel)) ; override fun newArray(size: Int): Array<CoordinateListInfoList1?> = arrayOfNulls(size) }

}
