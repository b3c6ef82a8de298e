/*
 * Holds a size tag group's id and name, read from JSON by Moshi and copied through a Parcel.
 * FashionItemSearchV3ListSizeInfo passes its own parcel into this Creator, so these two strings
 * sit inside that class's layout.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

public data class FashionItemSearchV3ListSizeTagGroup(
    @param:Json(name = "sizeTagGroupId")
    public val sizeTagGroupId: String? = null,
    @param:Json(name = "sizeTagGroupName")
    public val sizeTagGroupName: String? = null
) : Parcelable {
    public class Creator : Parcelable.Creator<FashionItemSearchV3ListSizeTagGroup> {
        override fun createFromParcel(parcel: Parcel): FashionItemSearchV3ListSizeTagGroup = FashionItemSearchV3ListSizeTagGroup(
            sizeTagGroupId = parcel.readString(),
            sizeTagGroupName = parcel.readString()
        )

        override fun newArray(size: Int): Array<FashionItemSearchV3ListSizeTagGroup?> = arrayOfNulls(size)

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // writeString records null strings itself, so no presence flag is needed. The order
            // must match the two reads in Creator.createFromParcel.
            writeString(sizeTagGroupId)
            writeString(sizeTagGroupName)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<FashionItemSearchV3ListSizeTagGroup> = Creator()

    }
}
