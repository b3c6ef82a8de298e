/*
 * Holds the title, caption, end time and fire time of a limited point as nullable strings that
 * Moshi maps from JSON, and lets Android pass it between components as a Parcelable. writeToParcel
 * and CREATOR.createFromParcel must handle the four strings in the same order, because a Parcel
 * stores values by position, not by name.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * 限定ポイント
 *
 * @param title     タイトル
 * @param caption   キャプション
 * @param endTime   終了日時
 * @param fireTime  発火日時
 */
data class AplCampaignNotificationInfoFeatureLimitedPoint(
    @Json(name = "title")
    val title: kotlin.String? = null,
    @Json(name = "caption")
    val caption: kotlin.String? = null,
    @Json(name = "endTime")
    val endTime: kotlin.String? = null,
    @Json(name = "fireTime")
    val fireTime: kotlin.String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes each field in declaration order, and a null string is written as null and read back
     * as null, so every field keeps its nullness after the round trip.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(caption)
        out.writeString(endTime)
        out.writeString(fireTime)
    }

    companion object CREATOR : Parcelable.Creator<AplCampaignNotificationInfoFeatureLimitedPoint> {
        override fun createFromParcel(parcel: Parcel): AplCampaignNotificationInfoFeatureLimitedPoint {
            return AplCampaignNotificationInfoFeatureLimitedPoint(
                title = parcel.readString(),
                caption = parcel.readString(),
                endTime = parcel.readString(),
                fireTime = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AplCampaignNotificationInfoFeatureLimitedPoint?> {
            return arrayOfNulls(size)
        }
    }
}
