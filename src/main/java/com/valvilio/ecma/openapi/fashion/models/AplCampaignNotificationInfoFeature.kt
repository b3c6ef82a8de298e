/*
 * Holds an update string, an optional limited-point object and an optional campaign list, mapped
 * from JSON by Moshi and written to and read from an Android Parcel. Nested objects go through
 * their own writeToParcel and CREATOR. Each nullable non-string part is preceded by a 0 or 1 flag,
 * and the Creator consumes fields in exactly the write order, so a mismatch misreads every later
 * field.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class AplCampaignNotificationInfoFeature (

    @Json(name = "update")
    val update: kotlin.String? = null,

    @Json(name = "limitedPoint")
    val limitedPoint: AplCampaignNotificationInfoFeatureLimitedPoint? = null,

    @Json(name = "campaign")
    val campaign: kotlin.collections.List<CampaignAplCampaignNotificationInfoFeature>? = null

) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.update)
        if(this.limitedPoint == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.limitedPoint.writeToParcel(out, flags)
        }
        // A null list writes only flag 0; an empty list writes 1 then size 0, so the two stay
        // distinct after a round trip.
        val campaign_result: kotlin.collections.List<CampaignAplCampaignNotificationInfoFeature>? = this.campaign
        if(campaign_result == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // size prefix, then each element written inline
            out.writeInt(campaign_result.size)
            for (item in campaign_result) {
                item.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents() : Int = 0

    class Creator : Parcelable.Creator<AplCampaignNotificationInfoFeature> {

        override fun createFromParcel(parcel: Parcel): AplCampaignNotificationInfoFeature = AplCampaignNotificationInfoFeature(
            update = parcel.readString(),
            limitedPoint = if(parcel.readInt() == 0) null else AplCampaignNotificationInfoFeatureLimitedPoint.CREATOR.createFromParcel(parcel),
            campaign = if(parcel.readInt() == 0) null else {
                // Reads the count written before the elements; for example, flag 1 and size 2
                // yield two CREATOR calls, each consuming one element's fields.
                val size = parcel.readInt()
                val list = ArrayList<CampaignAplCampaignNotificationInfoFeature>(size)
                for (i in 0 until size) {
                    list.add(CampaignAplCampaignNotificationInfoFeature.CREATOR.createFromParcel(parcel))
                }
                list
            }
        )

        override fun newArray(size: Int): Array<AplCampaignNotificationInfoFeature?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField val CREATOR : Parcelable.Creator<AplCampaignNotificationInfoFeature> = Creator()
    }
}
