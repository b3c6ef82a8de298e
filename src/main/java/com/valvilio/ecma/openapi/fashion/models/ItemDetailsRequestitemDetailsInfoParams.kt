/*
 * Carries the device, model code list, product color code and secret code of a request, with JSON
 * names set by Moshi, and copies them to and from a Parcel. All four fields are written and read
 * by position in the same order, so reordering only one side would shift every later value.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

public data class ItemDetailsRequestitemDetailsInfoParams(
    @Json(name = "device")
    public val device: String? = null,
    @Json(name = "modelCd")
    public val modelCd: List<String>? = null,
    @Json(name = "productColorCd")
    public val productColorCd: String? = null,
    @Json(name = "secretCd")
    public val secretCd: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(device)
            // A null modelCd comes back as null, since createStringArrayList returns null for a
            // list that was written as null.
            writeStringList(modelCd)
            writeString(productColorCd)
            writeString(secretCd)
        }
    }

    public companion object CREATOR : Parcelable.Creator<ItemDetailsRequestitemDetailsInfoParams> {
        override fun createFromParcel(parcel: Parcel): ItemDetailsRequestitemDetailsInfoParams = with(parcel) {
            ItemDetailsRequestitemDetailsInfoParams(
                device = readString(),
                modelCd = createStringArrayList(),
                productColorCd = readString(),
                secretCd = readString()
            )
        }

        override fun newArray(size: Int): Array<ItemDetailsRequestitemDetailsInfoParams?> = arrayOfNulls(size)
    }
}
