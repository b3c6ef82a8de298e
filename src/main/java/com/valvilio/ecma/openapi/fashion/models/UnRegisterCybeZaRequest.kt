/*
 * Carries a request made of two optional nested parts, common and features, serialized by Moshi
 * under those keys. For the Parcel it writes a presence flag for each part and then lets that part
 * write itself, and Creator reads each flag and hands the parcel to that part's CREATOR. Both
 * sides must keep the order common, then features.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class UnRegisterCybeZaRequest(

    @Json(name = "common")
    val common: FashionItemSearchRequestCommon? = null,

    @Json(name = "features")
    val features: UnRegisterCybeZaRequestFeatures? = null

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {

        // Each nested value is preceded by a presence flag
        if (common == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object writes its fields straight after the flag in the same parcel, so
            // the next flag follows its last field.
            common.writeToParcel(dest, flags)
        }

        if (features == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            features.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<UnRegisterCybeZaRequest> {

        /**
         * Arguments run left to right, so all of common's data is consumed before the features
         * flag is read; reordering them would misalign every later read.
         */
        override fun createFromParcel(source: Parcel) = UnRegisterCybeZaRequest(
            if (source.readInt() == 0) {
                null
            } else {
                FashionItemSearchRequestCommon.CREATOR.createFromParcel(source)
            },
            if (source.readInt() == 0) {
                null
            } else {
                UnRegisterCybeZaRequestFeatures.CREATOR.createFromParcel(source)
            }
        )

        override fun newArray(size: Int): Array<UnRegisterCybeZaRequest?> =
            arrayOfNulls(size)
    }

    companion object {
        /**
         * Android finds the creator through this static field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UnRegisterCybeZaRequest> = Creator()
    }
}
