/*
 * Holds the campaign list and two point rates of a service ordering reply and copies them through
 * a Parcel. Each field is written as a 0 or 1 presence int followed by its value, and the list
 * value is a count followed by each campaign's own record. createFromParcel reads in the same
 * order, campaigns, totalRate, maxRate, so changing one side without the other shifts every later
 * read.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * サービス並び順のレスポンス情報
 *
 * @property totalRate 総合ポイント倍率
 * @property maxRate サービスごとで最大となるポイント倍率の合計
 */
public data class SortedServicesForMyPageScreenV3(
    @param:Json(name = "campaigns")
    val campaigns: List<CampaignsDisplaySectionsbenfitsStatusMyPageScreen>? = null,
    @param:Json(name = "totalRate")
    val totalRate: Double? = null,
    @param:Json(name = "maxRate")
    val maxRate: Double? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (campaigns == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Element count followed by each element, without per-element null markers
            out.writeInt(campaigns.size)
            // Elements carry no null markers, so the list holds no null entries; a list of 3
            // writes 1, 3, then three records.
            for (campaign in campaigns) {
                campaign.writeToParcel(out, flags)
            }
        }
        if (totalRate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(totalRate)
        }
        if (maxRate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(maxRate)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<SortedServicesForMyPageScreenV3> = Creator()
    }

    public class Creator :
        Parcelable.Creator<SortedServicesForMyPageScreenV3> {
        override fun createFromParcel(parcel: Parcel): SortedServicesForMyPageScreenV3 {
            val campaigns = if (parcel.readInt() == 0) null else {
                // The count comes from the parcel; an empty list was written as 1 then 0, so the
                // loop runs no times and gives an empty list, not null.
                val count = parcel.readInt()
                val list = ArrayList<CampaignsDisplaySectionsbenfitsStatusMyPageScreen>(count)
                var index = 0
                while (index != count) {
                    list.add(CampaignsDisplaySectionsbenfitsStatusMyPageScreen.CREATOR.createFromParcel(parcel))
                    index++
                }
                list
            }
            // The flag keeps null apart from 0.0: null writes only 0, while 0.0 writes 1 and then
            // the double.
            val totalRate = if (parcel.readInt() == 0) null else parcel.readDouble()
            val maxRate = if (parcel.readInt() == 0) null else parcel.readDouble()
            return SortedServicesForMyPageScreenV3(
                campaigns, totalRate, maxRate
            )
        }

        override fun newArray(size: Int): Array<SortedServicesForMyPageScreenV3?> =
            arrayOfNulls(size)
    }
}
