/*
 * Features section of a notification info request, holding only an optional notification info
 * entry that Moshi maps from the "notificationInfo" key. It parcels as a single presence flag
 * followed, when present, by the nested entry's own layout, which Creator reads back through that
 * type's CREATOR.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class NotificationInfoRequestFeatures (

    @Json(name = "notificationInfo")
    val notificationInfo: NotificationInfoRequestFeaturesNotificationInfo? = null

) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int){
        // Presence flag for the nullable value: 0 for null, 1 when written
        if (notificationInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            notificationInfo.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NotificationInfoRequestFeatures> {
        override fun createFromParcel(parcel: Parcel): NotificationInfoRequestFeatures {
            // The flag must be read first: after a 0 no nested bytes were written, so calling the
            // nested CREATOR would consume data belonging to whatever follows in the parcel.
            return NotificationInfoRequestFeatures(
                notificationInfo = if (parcel.readInt() == 0) null else NotificationInfoRequestFeaturesNotificationInfo.CREATOR.createFromParcel(parcel)
            )
        }
        override fun newArray(size: Int): Array<NotificationInfoRequestFeatures?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationInfoRequestFeatures> = Creator()
    }
}
