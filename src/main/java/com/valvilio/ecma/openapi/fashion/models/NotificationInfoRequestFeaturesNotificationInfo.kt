/*
 * Notification info entry of a request's features: optional params plus include and exclude string
 * lists, mapped by Moshi from the matching JSON keys and made Parcelable. The layout is a presence
 * flag and params, then include, then exclude, and Creator must read them in exactly that
 * sequence.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class NotificationInfoRequestFeaturesNotificationInfo (

    @Json(name = "params")
    val params: NotificationInfoRequestFeaturesNotificationInfoParams? = null,

    @Json(name = "include")
    val include: List<String>? = null,

    @Json(name = "exclude")
    val exclude: List<String>? = null

) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int){
        // Presence flag for the nullable params: 0 for null, 1 when written
        if (params == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            params.writeToParcel(out, flags)
        }
        // The lists need no flag of their own, because writeStringList records -1 for a null list
        // and createStringArrayList returns null for it, while an empty list comes back as an
        // empty list.
        out.writeStringList(include)
        out.writeStringList(exclude)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NotificationInfoRequestFeaturesNotificationInfo> {
        override fun createFromParcel(parcel: Parcel): NotificationInfoRequestFeaturesNotificationInfo {
            return NotificationInfoRequestFeaturesNotificationInfo(
                params = if (parcel.readInt() == 0) null else NotificationInfoRequestFeaturesNotificationInfoParams.CREATOR.createFromParcel(parcel),
                include = parcel.createStringArrayList(),
                exclude = parcel.createStringArrayList()
            )
        }
        override fun newArray(size: Int): Array<NotificationInfoRequestFeaturesNotificationInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationInfoRequestFeaturesNotificationInfo> = Creator()
    }
}
