/*
 * Holds one display-section entry read from JSON by Moshi and lets it travel between Android
 * components as a Parcelable. Every field is nullable and defaults to null. writeToParcel and
 * Creator.createFromParcel must visit the fields in the same order: six strings, then the
 * campaigns list, then rate, then maxRate. Each nullable non-string field is preceded by a 0/1
 * presence flag.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class DisplaySectionsBenfitsStatusMyPageScreenInfo(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "icon")
    val icon: String? = null,
    @Json(name = "link")
    val link: String? = null,
    @Json(name = "iconSvg")
    val iconSvg: String? = null,
    @Json(name = "subtitle")
    val subtitle: String? = null,
    @Json(name = "campaigns")
    val campaigns: List<CampaignsDisplaySectionsbenfitsStatusMyPageScreen>? = null,
    @Json(name = "rate")
    val rate: Double? = null,
    @Json(name = "maxRate")
    val maxRate: Double? = null
):Parcelable {
    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(icon)
        out.writeString(link)
        out.writeString(iconSvg)
        out.writeString(subtitle)
        // A 0 flag stands for a null list. With a 1 flag, an empty list writes 1 then 0 and is
        // read back as an empty list, not as null.
        if (campaigns == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // The size tells the reader how many elements to read. Each element is written by its
            // own writeToParcel and read back through that type's CREATOR.
            out.writeInt(campaigns.size)
            for (i in campaigns) i.writeToParcel(out, flags)
        }
        // writeDouble cannot carry null, so the flag decides whether a double follows. For
        // example, rate = 4.5 writes 1 then 4.5, while rate = null writes only 0.
        if (rate == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(rate)
        }
        if (maxRate == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(maxRate)
        }
    }
    class Creator: Parcelable.Creator<DisplaySectionsBenfitsStatusMyPageScreenInfo> {
        /**
         * Arguments are evaluated left to right, so the reads happen in the same order as in
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) =
            DisplaySectionsBenfitsStatusMyPageScreenInfo(
                id = parcel.readString(),
                title = parcel.readString(),
                icon = parcel.readString(),
                link = parcel.readString(),
                iconSvg = parcel.readString(),
                subtitle = parcel.readString(),
                campaigns = if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<CampaignsDisplaySectionsbenfitsStatusMyPageScreen>(size).apply { repeat(size) { this += CampaignsDisplaySectionsbenfitsStatusMyPageScreen.CREATOR.createFromParcel(parcel) } } },
                rate = if (parcel.readInt() == 0) null else parcel.readDouble(),
                maxRate = if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        override fun newArray(size: Int) = arrayOfNulls<DisplaySectionsBenfitsStatusMyPageScreenInfo>(size)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DisplaySectionsBenfitsStatusMyPageScreenInfo> = Creator()
    }
}
