/*
 * Holds the optional params, include and exclude lists of an item-details request, with JSON keys
 * mapped by Moshi, and copies them into an Android Parcel and back. writeToParcel and
 * CREATOR.createFromParcel must use the same order: the params presence flag and its fields, then
 * include, then exclude.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

public data class ItemDetailsRequestitemDetailsInfo(
    @Json(name = "params")
    public val params: ItemDetailsRequestitemDetailsInfoParams? = null,
    @Json(name = "include")
    public val include: List<String>? = null,
    @Json(name = "exclude")
    public val exclude: List<String>? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag (0 = null, 1 = present) followed by the nested object
        if (params == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The params fields go inline into this same parcel, so the reader must call the
            // params CREATOR right after it reads flag 1.
            params.writeToParcel(parcel, flags)
        }
        with(parcel) {
            // A null list survives the round trip, because createStringArrayList returns null for
            // a list that was written as null.
            writeStringList(include)
            writeStringList(exclude)
        }
    }

    public companion object CREATOR : Parcelable.Creator<ItemDetailsRequestitemDetailsInfo> {
        override fun createFromParcel(parcel: Parcel): ItemDetailsRequestitemDetailsInfo =
            with(parcel) {
                ItemDetailsRequestitemDetailsInfo(
                    params = if (readInt() == 0) null
                    else ItemDetailsRequestitemDetailsInfoParams.CREATOR.createFromParcel(parcel),
                    include = createStringArrayList(),
                    exclude = createStringArrayList()
                )
            }

        override fun newArray(size: Int): Array<ItemDetailsRequestitemDetailsInfo?> = arrayOfNulls(size)
    }
}
