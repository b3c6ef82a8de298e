/*
 * Holds one campaign entry of a JSON payload mapped by Moshi, and lets Android pass it between
 * components as a Parcelable. Moshi fills the fields by the names in the Json annotations, and any
 * missing key leaves that field null. writeToParcel flattens the fields into a Parcel in
 * declaration order. Creator.createFromParcel reads them back in that same order, so the two
 * methods share one layout and must change together. Nested duration, status items and banner use
 * their own writeToParcel and CREATOR.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is nullable with a null default, so a payload that omits any key still builds an
 * instance.
 */
data class CampaignsDisplaySectionsbenfitsStatusMyPageScreen (

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "spuxCampaignId")
    val spuxCampaignId: String? = null,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "subtitle")
    val subtitle: String? = null,

    @Json(name = "description")
    val description: String? = null,

    @Json(name = "duration")
    val duration: CampaignsDisplaySectionsbenfitsStatusMyPageScreenDuration? = null,

    @Json(name = "icon")
    val icon: String? = null,

    @Json(name = "iconSvg")
    val iconSvg: String? = null,

    @Json(name = "statusIcon")
    val statusIcon: String? = null,

    @Json(name = "statusIconSvg")
    val statusIconSvg: String? = null,

    @Json(name = "link")
    val link: String? = null,

    @Json(name = "rate")
    val rate: Double? = null,

    @Json(name = "maxRate")
    val maxRate: Double? = null,

    @Json(name = "variableRate")
    val variableRate: Boolean? = null,

    @Json(name = "qualified")
    val qualified: Boolean? = null,

    @Json(name = "upperLimit")
    val upperLimit: Double? = null,

    @Json(name = "type")
    val type: Int? = null,

    @Json(name = "status")
    val status: List<StatusCampaignsDisplaySectionsbenfitsStatusMyPageScreenInfo>? = null,

    @Json(name = "banner")
    val banner: CampaignsDisplaySectionsbenfitsStatusMyPageScreenBanner? = null
) : Parcelable {

    /**
     * The sequence of writes here is the parcel layout, and createFromParcel reads it back step by
     * step, so adding, removing or reordering a field in one method without the other shifts every
     * later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings need no presence flag, because Parcel.writeString stores null itself and
        // readString returns it as null.
        parcel.writeString(this.id)
        parcel.writeString(this.spuxCampaignId)
        parcel.writeString(this.title)
        parcel.writeString(this.subtitle)
        parcel.writeString(this.description)
        // Each other nullable field is written as an int flag, 0 for null, followed only when 1 by
        // its value.
        if (this.duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.duration.writeToParcel(parcel, flags)
        }
        parcel.writeString(this.icon)
        parcel.writeString(this.iconSvg)
        parcel.writeString(this.statusIcon)
        parcel.writeString(this.statusIconSvg)
        parcel.writeString(this.link)
        // For example, rate 2.5 writes 1 then 2.5, while a null rate writes just 0 and nothing
        // else.
        if (this.rate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(this.rate)
        }
        if (this.maxRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(this.maxRate)
        }
        // Booleans take two ints: null writes 0, true writes 1 then 1, and false writes 1 then 0.
        if (this.variableRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.variableRate) 1 else 0)
        }
        if (this.qualified == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.qualified) 1 else 0)
        }
        if (this.upperLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(this.upperLimit)
        }
        if (this.type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.type)
        }
        // The flag keeps an empty list apart from null: an empty list writes 1 then a count of 0,
        // while null writes only 0.
        if (this.status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // element count precedes the items
            parcel.writeInt(this.status.size)
            for (statusItem in this.status) {
                statusItem.writeToParcel(parcel, flags)
            }
        }
        if (this.banner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.banner.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CampaignsDisplaySectionsbenfitsStatusMyPageScreen> {
        /**
         * Reads in exactly the order writeToParcel wrote, checking each flag before touching a
         * value.
         */
        override fun createFromParcel(parcel: Parcel): CampaignsDisplaySectionsbenfitsStatusMyPageScreen {
            val id = parcel.readString()
            val spuxCampaignId = parcel.readString()
            val title = parcel.readString()
            val subtitle = parcel.readString()
            val description = parcel.readString()
            // The nested value is rebuilt by its own CREATOR right at the current parcel position.
            val duration = if (parcel.readInt() == 0) null else CampaignsDisplaySectionsbenfitsStatusMyPageScreenDuration.CREATOR.createFromParcel(parcel)
            val icon = parcel.readString()
            val iconSvg = parcel.readString()
            val statusIcon = parcel.readString()
            val statusIconSvg = parcel.readString()
            val link = parcel.readString()
            val rate = if (parcel.readInt() == 0) null else parcel.readDouble()
            val maxRate = if (parcel.readInt() == 0) null else parcel.readDouble()
            // Any nonzero stored int counts as true.
            val variableRate = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val qualified = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val upperLimit = if (parcel.readInt() == 0) null else parcel.readDouble()
            val type = if (parcel.readInt() == 0) null else parcel.readInt()
            // The count sizes the list and then drives repeat, so a count of 3 reads three items
            // in a row, and a count of 0 gives an empty list rather than null.
            val status = if (parcel.readInt() == 0) null else parcel.readInt().let { statusSize -> kotlin.collections.ArrayList<StatusCampaignsDisplaySectionsbenfitsStatusMyPageScreenInfo>(statusSize).apply { repeat(statusSize) { add(StatusCampaignsDisplaySectionsbenfitsStatusMyPageScreenInfo.CREATOR.createFromParcel(parcel)) } } }
            val banner = if (parcel.readInt() == 0) null else CampaignsDisplaySectionsbenfitsStatusMyPageScreenBanner.CREATOR.createFromParcel(parcel)
            // Arguments are positional, so they must follow the order the constructor declares
            // them.
            return CampaignsDisplaySectionsbenfitsStatusMyPageScreen(id, spuxCampaignId, title, subtitle, description, duration, icon, iconSvg, statusIcon, statusIconSvg, link, rate, maxRate, variableRate, qualified, upperLimit, type, status, banner)
        }

        /**
         * Gives an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<CampaignsDisplaySectionsbenfitsStatusMyPageScreen?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it when it
         * unparcels this type.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CampaignsDisplaySectionsbenfitsStatusMyPageScreen> = Creator()
    }
}
