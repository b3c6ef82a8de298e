/*
 * Request body with an optional common section and optional features, parcelled as a 0/1 presence
 * int for each field followed by the nested object's own data inline.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcelable

data class RegisterCybeZaRequest(
    @Json(name = "common")
    val common : FashionItemSearchRequestCommon? = null,
    @Json(name = "features")
    val features : RegisterCybeZaRequestFeatures? = null,
    ) : Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
            if (common == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                common.writeToParcel(dest, flags)
            }
            // Written after common, so createFromParcel must read common's marker and data first,
            // and swapping the order would decode features from common's bytes.
            if (features == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                features.writeToParcel(dest, flags)
            }
        }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<RegisterCybeZaRequest>
            = object : Parcelable.Creator<RegisterCybeZaRequest> {
                // Each readInt consumes a marker, and a 0 skips the CREATOR call entirely, leaving
                // the field null.
                override fun createFromParcel(inParcel: android.os.Parcel): RegisterCybeZaRequest = RegisterCybeZaRequest(
                    if (inParcel.readInt() == 0) null else FashionItemSearchRequestCommon.CREATOR.createFromParcel(inParcel),
                    if (inParcel.readInt() == 0) null else RegisterCybeZaRequestFeatures.CREATOR.createFromParcel(inParcel),
                )
                override fun newArray(size: Int): Array<RegisterCybeZaRequest?> = arrayOfNulls(size)
            }
        }
}
