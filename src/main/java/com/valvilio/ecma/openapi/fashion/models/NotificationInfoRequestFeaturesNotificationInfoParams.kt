/*
 * Holds three optional request parameters, mapped to JSON keys through Moshi's Json annotations,
 * and makes them passable between Android components as a Parcelable. writeToParcel writes the
 * fields in declaration order, and CREATOR.createFromParcel reads them back in exactly that order,
 * so any added or reordered field must change both together.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class NotificationInfoRequestFeaturesNotificationInfoParams(
    @Json(name = "lastId") val lastId: Long? = null,
    @Json(name = "aplCampaignDataFlg") val aplCampaignDataFlg: Int? = null,
    @Json(name = "locId") val locId: Int? = null,
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable field is preceded by a marker: 0 for null, 1 when a value follows.
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        if (lastId == null) {
            parcel.writeInt(0)
        }else {parcel.writeInt(1) ;
        parcel.writeLong(
            lastId
        )}
        if (aplCampaignDataFlg == null) {
            parcel.writeInt(0)
        }else {parcel.writeInt(1) ;
        parcel.writeInt(
            aplCampaignDataFlg
        )}
        if (locId == null) {
            parcel.writeInt(0)
        }else {parcel.writeInt(1) ;
        parcel.writeInt(
            locId
        )}
    }

    companion object CREATOR : Parcelable.Creator<NotificationInfoRequestFeaturesNotificationInfoParams> {
        override fun createFromParcel(parcel: Parcel): NotificationInfoRequestFeaturesNotificationInfoParams {
            // Arguments are read positionally, each marker before its value: a parcel holding 1,
            // 42L, 0, 0 yields lastId 42 with aplCampaignDataFlg and locId null.
            return NotificationInfoRequestFeaturesNotificationInfoParams(
                if (parcel.readInt() ==
                    0
                ) null else parcel.readLong(),
                if (parcel.readInt() ==
                    0
                ) null else parcel.readInt(),
                if (parcel.readInt() ==
                    0
                ) null else parcel.readInt(),
            )
        }

        /**
         * Gives an array of nulls that the framework fills when reading a parceled array.
         */
        override fun newArray(size: Int): Array<NotificationInfoRequestFeaturesNotificationInfoParams?> {
            return arrayOfNulls(size)
        }
    }
}
