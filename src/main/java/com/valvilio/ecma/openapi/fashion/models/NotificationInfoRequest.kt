/*
 * Request payload for notification info, with optional common and features sections that Moshi
 * maps from the "common" and "features" keys. As a Parcelable it writes each section as a presence
 * flag followed by that section's own parcel layout, and Creator rebuilds the sections in the same
 * order, so common must stay ahead of features on both sides.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class NotificationInfoRequest (

    @Json(name = "common")
    val common: NotificationInfoRequestCommon? = null,

    @Json(name = "features")
    val features: NotificationInfoRequestFeatures? = null

) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int){
        // Each nullable value is preceded by a presence flag: 0 for null, 1 when written
        if (common == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            common.writeToParcel(out, flags)
        }
        if (features == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            features.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NotificationInfoRequest> {
        override fun createFromParcel(parcel: Parcel): NotificationInfoRequest {
            // A flag of 0 leaves the section null and reads nothing more for it; any other value
            // hands the read position to the nested CREATOR.
            return NotificationInfoRequest(
                common = if (parcel.readInt() == 0) null else NotificationInfoRequestCommon.CREATOR.createFromParcel(parcel),
                features = if (parcel.readInt() == 0) null else NotificationInfoRequestFeatures.CREATOR.createFromParcel(parcel)
            )
        }
        override fun newArray(size: Int): Array<NotificationInfoRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationInfoRequest> = Creator()
    }
}
