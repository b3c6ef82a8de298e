/*
 * Carries an image path, a numeric color id and a color code string, which Moshi reads from JSON,
 * and flattens them into an Android Parcel for passing between components. The nullable Int has no
 * direct Parcel form, so it travels as a presence flag followed by the value.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class SubImgInfov4Inner(
    @Json(name = "productImgPath")
    val productImgPath: String? = null,

    @Json(name = "productImgColorId")
    val productImgColorId: Int? = null,

    @Json(name = "productColorCd")
    val productColorCd: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(this.productImgPath)
        // Flag 0 marks null, and flag 1 is followed by the value: id 12 writes 1 then 12, while
        // null writes only 0.
        if (this.productImgColorId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.productImgColorId)
        }
        parcel.writeString(this.productColorCd)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubImgInfov4Inner> =
            object : Parcelable.Creator<SubImgInfov4Inner> {
                override fun createFromParcel(parcel: Parcel): SubImgInfov4Inner =
                    SubImgInfov4Inner(
                        productImgPath = parcel.readString(),
                        productImgColorId =
                            run {
                                // The flag is read first, and the second readInt happens only for
                                // flag 1, matching the write side so that productColorCd is read
                                // from the right position.
                                if (parcel.readInt() == 0) null else parcel.readInt()
                            },
                        productColorCd = parcel.readString(),
                    )

                override fun newArray(size: Int): Array<SubImgInfov4Inner?> = arrayOfNulls(size)
            }
    }
}
