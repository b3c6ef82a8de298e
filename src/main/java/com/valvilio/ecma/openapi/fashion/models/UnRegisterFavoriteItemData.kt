/*
 * Holds two nullable flags, a message string and a count, which Moshi reads from JSON, and
 * flattens them into an Android Parcel for transfer between components. Each nullable Boolean or
 * Int becomes a presence int followed by its value, while the string uses writeString.
 * createFromParcel must read in exactly the order writeToParcel writes: success, warning,
 * successMessage, deleteCnt.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class UnRegisterFavoriteItemData(
    @Json(name = "success")
    val success: Boolean? = null,

    @Json(name = "warning")
    val warning: Boolean? = null,

    @Json(name = "successMessage")
    val successMessage: String? = null,

    @Json(name = "deleteCnt")
    val deleteCnt: Int? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        if (this.success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int, with true as 1 and false as 0. success=false writes
            // 1 then 0, and null writes a lone 0.
            parcel.writeInt(if (this.success) 1 else 0)
        }
        if (this.warning == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.warning) 1 else 0)
        }
        parcel.writeString(this.successMessage)
        if (this.deleteCnt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.deleteCnt)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnRegisterFavoriteItemData> =
            object : Parcelable.Creator<UnRegisterFavoriteItemData> {
                override fun createFromParcel(parcel: Parcel): UnRegisterFavoriteItemData =
                    UnRegisterFavoriteItemData(
                        success =
                            run {
                                // Any nonzero stored int reads back as true, and the value read is
                                // skipped entirely when the presence flag is 0.
                                if (parcel.readInt() == 0) null else parcel.readInt() != 0
                            },
                        warning =
                            run {
                                if (parcel.readInt() == 0) null else parcel.readInt() != 0
                            },
                        successMessage = parcel.readString(),
                        deleteCnt =
                            run {
                                if (parcel.readInt() == 0) null else parcel.readInt()
                            },
                    )

                override fun newArray(size: Int): Array<UnRegisterFavoriteItemData?> = arrayOfNulls(size)
            }
    }
}
