/*
 * Wraps an optional notificationInfo object for Moshi JSON mapping and Android parceling. When
 * present, the nested object's own writeToParcel writes its fields inline into the same parcel
 * after a marker Int. CREATOR hands that parcel to NotificationInfoFeatureResponseBody.CREATOR to
 * read them back.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class NotificationInfoResponseBody(
    @Json(name = "notificationInfo") val notificationInfo: NotificationInfoFeatureResponseBody? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // Marker 0 alone stands for null; otherwise 1 precedes the nested fields, which
        // createFromParcel checks before delegating.
        if (notificationInfo == null) {
            parcel.writeInt(0)
        }else {parcel.writeInt(1) ;
        notificationInfo.writeToParcel(
            parcel,
            flags
        )}
    }

    companion object CREATOR : Parcelable.Creator<NotificationInfoResponseBody> {
        override fun createFromParcel(parcel: Parcel): NotificationInfoResponseBody {
            return NotificationInfoResponseBody(
                if (parcel.readInt() ==
                    0
                ) null else NotificationInfoFeatureResponseBody.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<NotificationInfoResponseBody?> {
            return arrayOfNulls(size)
        }
    }
}
