/*
 * Carries an optional startDate and endDate, kept as the raw strings from JSON with no parsing,
 * and makes them Parcelable by writing and reading both in the same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class CampaignsDisplaySectionsbenfitsStatusMyPageScreenDuration (
    @Json(name = "startDate")
    val startDate : String? = null,

    @Json(name = "endDate")
    val endDate : String? = null
) : Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CampaignsDisplaySectionsbenfitsStatusMyPageScreenDuration> = Creator()
    }
    class Creator : Parcelable.Creator<CampaignsDisplaySectionsbenfitsStatusMyPageScreenDuration> {
        override fun createFromParcel(parcel: Parcel): CampaignsDisplaySectionsbenfitsStatusMyPageScreenDuration {
            // The first read fills startDate and the second fills endDate, so swapping the writes
            // in writeToParcel would silently swap the dates.
            return CampaignsDisplaySectionsbenfitsStatusMyPageScreenDuration(parcel.readString(), parcel.readString())
        }
        override fun newArray(size: Int): Array<CampaignsDisplaySectionsbenfitsStatusMyPageScreenDuration?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.startDate)
        out.writeString(this.endDate)
    }
}
