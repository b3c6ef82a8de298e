package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

import java.time.OffsetDateTime

/**
 * Extra rate with its period of validity
 *
 * @param value Extra rate
 * @param startDate Start date of the extra rate
 * @param endDate End date of the extra rate
 */
data class ExtraRatev4Inner (

    @Json(name = "value")
    val value: Double? = null,

    @Json(name = "startDate")
    val startDate: OffsetDateTime? = null,

    @Json(name = "endDate")
    val endDate: OffsetDateTime? = null

) : Parcelable {

    /**
     * A leading int of 0 means value was null, and 1 means a double follows. The dates come back
     * through serialization, so a null date stays null.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readSerializable() as OffsetDateTime?,
        parcel.readSerializable() as OffsetDateTime?
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // A Double has no null form in a Parcel, so a presence flag goes first. The write order
        // must match the private constructor.
        value?.let {
            writeInt(1)
            writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ExtraRatev4Inner> = object : Parcelable.Creator<ExtraRatev4Inner> {

            override fun createFromParcel(parcel: Parcel) = ExtraRatev4Inner(parcel)

            override fun newArray(size: Int): Array<ExtraRatev4Inner?> = arrayOfNulls(size)

        }

    }

}
