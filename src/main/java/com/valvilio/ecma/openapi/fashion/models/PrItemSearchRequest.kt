/*
 * Wraps two optional search sections, common and features, for Moshi JSON mapping and Android
 * parcelling. Each section is written as a presence flag followed by the section's own fields, and
 * it is read back in the same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class PrItemSearchRequest(

    @Json(name = "common")
    val common: PrItemSearchRequestCommon? = null,

    @Json(name = "features")
    val features: PrItemSearchRequestFeatures? = null

) : Parcelable {
    
    override fun describeContents() = 0
    
    // Each nullable entry is prefixed with 0 (null) or 1 (present).
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (common == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested object appends its own fields right after the flag, and
            // PrItemSearchRequestCommon.CREATOR reads them back from that position.
            common.writeToParcel(out, flags)
        }
        if (features == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            features.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<PrItemSearchRequest> {
        override fun createFromParcel(inParcel: Parcel): PrItemSearchRequest {
            val common = if (inParcel.readInt() == 0) null else PrItemSearchRequestCommon.CREATOR.createFromParcel(inParcel)
            // features is read only after common has been fully consumed, which matches the write
            // order.
            val features = if (inParcel.readInt() == 0) null else PrItemSearchRequestFeatures.CREATOR.createFromParcel(inParcel)
            return PrItemSearchRequest(common, features)
        }

        override fun newArray(size: Int) = arrayOfNulls<PrItemSearchRequest?>(size)
    }
    
    companion object {

        @JvmField val CREATOR: Parcelable.Creator<PrItemSearchRequest> = Creator()
    }
}
