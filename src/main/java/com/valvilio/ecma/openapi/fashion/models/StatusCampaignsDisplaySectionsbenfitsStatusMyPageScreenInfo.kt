/*
 * Holds a type string and a list of string values, which Moshi maps from the JSON keys of the same
 * names, and copies both into an Android Parcel and back so the object can pass between
 * components. writeToParcel and createFromParcel must handle the fields in the same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class StatusCampaignsDisplaySectionsbenfitsStatusMyPageScreenInfo(
    @Json(name = "type")
    val type: String? = null,

    @Json(name = "value")
    val value: List<String>? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(this.type)
        // writeStringList keeps a null list distinct from an empty one, and createStringArrayList
        // gives back null for it, so no presence flag is written here.
        parcel.writeStringList(this.value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatusCampaignsDisplaySectionsbenfitsStatusMyPageScreenInfo> =
            object : Parcelable.Creator<StatusCampaignsDisplaySectionsbenfitsStatusMyPageScreenInfo> {
                override fun createFromParcel(parcel: Parcel): StatusCampaignsDisplaySectionsbenfitsStatusMyPageScreenInfo =
                    StatusCampaignsDisplaySectionsbenfitsStatusMyPageScreenInfo(
                        type = parcel.readString(),
                        value = parcel.createStringArrayList(),
                    )

                override fun newArray(size: Int): Array<StatusCampaignsDisplaySectionsbenfitsStatusMyPageScreenInfo?> =
                    arrayOfNulls(size)
            }
    }
}
