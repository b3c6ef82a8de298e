/*
 * Carries the flags and counts returned for a favorite-item registration, mapped from JSON by
 * Moshi and passable through an Android Parcel. writeToParcel and Creator.createFromParcel must
 * stay in lockstep: fields go out and come back in the same order, so changing one side without
 * the other shifts every later read.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RegisterFavoriteItemData(
    @Json(name = "success") val success: Boolean? = null,
    @Json(name = "warning") val warning: Boolean? = null,
    @Json(name = "successMessage") val successMessage: String? = null,
    @Json(name = "deleteCnt") val deleteCnt: Int? = null,
    @Json(name = "failedCnt") val failedCnt: Int? = null,
    @Json(name = "registCnt") val registCnt: Int? = null,
    @Json(name = "updateCnt") val updateCnt: Int? = null
): Parcelable {
    class Creator : Parcelable.Creator<RegisterFavoriteItemData> {
        /**
         * Arguments evaluate left to right, so each presence flag is read before its value; a flag
         * of 0 skips the value read, matching the lone 0 written for null.
         */
        override fun createFromParcel(parcel: Parcel): RegisterFavoriteItemData =
            RegisterFavoriteItemData(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )
        override fun newArray(size: Int): Array<RegisterFavoriteItemData?> = arrayOfNulls(size)
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // Example: true writes 1 then 1, false writes 1 then 0, and null writes only 0.
        if (success == null) writeInt(0) else { writeInt(1); writeInt(if (success) 1 else 0) }
        if (warning == null) writeInt(0) else { writeInt(1); writeInt(if (warning) 1 else 0) }
        // No presence flag here, because writeString stores a null itself and readString returns
        // it.
        writeString(successMessage)
        if (deleteCnt == null) writeInt(0) else { writeInt(1); writeInt(deleteCnt) }
        if (failedCnt == null) writeInt(0) else { writeInt(1); writeInt(failedCnt) }
        if (registCnt == null) writeInt(0) else { writeInt(1); writeInt(registCnt) }
        if (updateCnt == null) writeInt(0) else { writeInt(1); writeInt(updateCnt) }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterFavoriteItemData> = Creator()
    }
}
