/*
 * Include and exclude string lists shared by a notification info request, mapped by Moshi from the
 * JSON keys of the same names and passed between Android components as a Parcelable. Include is
 * written and read before exclude.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class NotificationInfoRequestCommon (

    @Json(name = "include")
    val include: List<String>? = null,

    @Json(name = "exclude")
    val exclude: List<String>? = null

) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int){
        // writeStringList writes a length of -1 for a null list, and createStringArrayList turns
        // that back into null, so no separate presence flag is needed.
        out.writeStringList(include)
        out.writeStringList(exclude)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NotificationInfoRequestCommon> {
        override fun createFromParcel(parcel: Parcel): NotificationInfoRequestCommon {
            return NotificationInfoRequestCommon(
                include = parcel.createStringArrayList(),
                exclude = parcel.createStringArrayList()
            )
        }
        override fun newArray(size: Int): Array<NotificationInfoRequestCommon?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationInfoRequestCommon> = Creator()
    }
}
