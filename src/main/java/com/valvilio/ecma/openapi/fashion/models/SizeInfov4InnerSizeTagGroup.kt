/*
 * Holds a size tag group's id and name, which Moshi maps from the matching JSON keys, and passes
 * them between Android components as a Parcelable. writeToParcel writes the two strings in field
 * order, and Creator.createFromParcel reads them back in that same order, so any new field must be
 * added to both in the same position.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class SizeInfov4InnerSizeTagGroup(
    @Json(name = "sizeTagGroupId") val sizeTagGroupId: String? = null,
    @Json(name = "sizeTagGroupName") val sizeTagGroupName: String? = null,
) : Parcelable {
    class Creator : Parcelable.Creator<SizeInfov4InnerSizeTagGroup> {
        override fun createFromParcel(parcel: Parcel): SizeInfov4InnerSizeTagGroup =
            SizeInfov4InnerSizeTagGroup(
                sizeTagGroupId = parcel.readString(),
                sizeTagGroupName = parcel.readString(),
            )

        override fun newArray(size: Int): Array<SizeInfov4InnerSizeTagGroup?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sizeTagGroupId)
        parcel.writeString(sizeTagGroupName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SizeInfov4InnerSizeTagGroup> = Creator()
    }
}
