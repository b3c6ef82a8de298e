/*
 * A third response type with the same two nullable fields, data and error, is deserialized by
 * Moshi and flattened into a Parcel for transfer. The write side and the read side walk the fields
 * in declaration order. Each field is a 0/1 presence int optionally followed by the nested
 * object's parcel bytes. Any change to field order or flag values must be made in both
 * writeToParcel and createFromParcel together.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

/**
 * The browsing history response.
 *
 * @param data The Browsing history data.
 * @param error Error object containing the code and message related to the error.
 */
data class FashionBrowsingHistory3(
    @Json(name = "data") val data: FashionBrowsingHistoryInfoData? = null,
    @Json(name = "error") val error: com.valvilio.ecma.openapi.fashion.models.ErrorResponseCodeMessage? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionBrowsingHistory3> =
            object : Parcelable.Creator<FashionBrowsingHistory3> {
                // Each nested CREATOR continues from the parcel's current position, so data must
                // be fully read before error's flag is read.
                override fun createFromParcel(source: Parcel): FashionBrowsingHistory3 = FashionBrowsingHistory3(
                    data = if (source.readInt() == 0) null else com.valvilio.ecma.openapi.fashion.models.FashionBrowsingHistoryInfoData.CREATOR.createFromParcel(source),
                    error = if (source.readInt() == 0) null else com.valvilio.ecma.openapi.fashion.models.ErrorResponseCodeMessage.CREATOR.createFromParcel(source),
                )

                override fun newArray(size: Int): Array<FashionBrowsingHistory3?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // A 1 flag commits the reader to calling the nested creator. The flag and the body must
        // therefore always be written together.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            error.writeToParcel(parcel, flags)
        }
    }
}
