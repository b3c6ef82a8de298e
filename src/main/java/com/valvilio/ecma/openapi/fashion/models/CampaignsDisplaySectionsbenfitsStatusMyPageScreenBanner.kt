/*
 * Holds five optional display strings that Moshi maps from the JSON keys named in the @Json
 * annotations, and passes them between Android components as a Parcelable. The parcel carries no
 * field names, so writeToParcel and Creator.createFromParcel must handle the fields in one fixed
 * order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class CampaignsDisplaySectionsbenfitsStatusMyPageScreenBanner (
    @Json(name = "text")
    val text : String? = null,

    @Json(name = "textColor")
    val textColor : String? = null,

    @Json(name = "backgroundColor")
    val backgroundColor : String? = null,

    @Json(name = "icon")
    val icon : String? = null,

    @Json(name = "iconSvg")
    val iconSvg : String? = null
) : Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CampaignsDisplaySectionsbenfitsStatusMyPageScreenBanner> = Creator()
    }
    class Creator : Parcelable.Creator<CampaignsDisplaySectionsbenfitsStatusMyPageScreenBanner> {
        override fun createFromParcel(parcel: Parcel): CampaignsDisplaySectionsbenfitsStatusMyPageScreenBanner {
            // Reads positionally into text, textColor, backgroundColor, icon and iconSvg, so a new
            // field needs matching steps here and in writeToParcel.
            return CampaignsDisplaySectionsbenfitsStatusMyPageScreenBanner(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }
        override fun newArray(size: Int): Array<CampaignsDisplaySectionsbenfitsStatusMyPageScreenBanner?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.text)
        out.writeString(this.textColor)
        out.writeString(this.backgroundColor)
        out.writeString(this.icon)
        out.writeString(this.iconSvg)
    }
}
