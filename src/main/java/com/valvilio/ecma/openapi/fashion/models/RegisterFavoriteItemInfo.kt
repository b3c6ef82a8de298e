/*
 * Wraps a registration result with an optional error so the pair can be Moshi-mapped and
 * parcelled. Each nested object is written as a presence int followed by its own parcel body.
 * createFromParcel reads that body back inline with the nested CREATOR, starting at the same
 * parcel position.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RegisterFavoriteItemInfo(
    @Json(name = "data") val `data`: RegisterFavoriteItemData? = null,
    @Json(name = "error") val error: ErrorResponseCodeMessage? = null
): Parcelable {
    class Creator : Parcelable.Creator<RegisterFavoriteItemInfo> {
        override fun createFromParcel(parcel: Parcel): RegisterFavoriteItemInfo =
            RegisterFavoriteItemInfo(
            if (parcel.readInt() == 0) null else RegisterFavoriteItemData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int): Array<RegisterFavoriteItemInfo?> = arrayOfNulls(size)
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // Passing this and flags lets the nested object append directly after its flag with no
        // length prefix, so the read order in Creator must match exactly.
        if (`data` == null) writeInt(0) else { writeInt(1);  `data`.writeToParcel(this, flags) }
        if (error == null) writeInt(0) else { writeInt(1);  error.writeToParcel(this, flags) }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterFavoriteItemInfo> = Creator()
    }
}
