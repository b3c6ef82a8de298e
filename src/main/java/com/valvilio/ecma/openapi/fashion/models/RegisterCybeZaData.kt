/*
 * Holds a decoded response payload of two optional flags, an optional message and an optional
 * count, and copies it through an Android Parcel by hand. writeToParcel emits the fields in
 * declaration order, and CREATOR.createFromParcel reads them back in that same order, so the two
 * must change together. For example, success=true, warning=null, successMessage="ok", count=3 is
 * written as 1,1,0,"ok",1,3.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcelable

data class RegisterCybeZaData(
    @Json(name = "success")
    val success : Boolean? = null,
    @Json(name = "warning")
    val warning : Boolean? = null,
    @Json(name = "successMessage")
    val successMessage : String? = null,
    @Json(name = "count")
    val count : Int? = null,
    ) : Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
            // A leading 0 or 1 marks absence or presence so that null survives the round trip, and
            // only a present value is followed by its payload int.
            if (success == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (success) 1 else 0)
            }
            if (warning == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (warning) 1 else 0)
            }
            // No marker here, because Parcel.writeString stores null itself and readString returns
            // it.
            dest.writeString(successMessage)
            if (count == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(count)
            }
        }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<RegisterCybeZaData>
            = object : Parcelable.Creator<RegisterCybeZaData> {
                override fun createFromParcel(inParcel: android.os.Parcel): RegisterCybeZaData = RegisterCybeZaData(
                    if (inParcel.readInt() == 0) null else inParcel.readInt() != 0,
                    if (inParcel.readInt() == 0) null else inParcel.readInt() != 0,
                    inParcel.readString(),
                    if (inParcel.readInt() == 0) null else inParcel.readInt(),
                )
                override fun newArray(size: Int): Array<RegisterCybeZaData?> = arrayOfNulls(size)
            }
        }
}
