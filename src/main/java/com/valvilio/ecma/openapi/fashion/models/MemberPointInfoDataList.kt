/*
 * Groups a member's basic info and point info as two optional parts of one JSON object, and makes
 * the pair Parcelable. writeToParcel writes basicInfo and then pointInfo, each behind its own
 * presence flag. The parcel constructor reads them back in that order. Swapping the order on
 * either side would hand one type's bytes to the other type's reader.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class MemberPointInfoDataList(
    @Json(name = "basicInfo")
    val basicInfo: MemberBasicInfoItems? = null,
    @Json(name = "pointInfo")
    val pointInfo: MemberPointInfoItems? = null
) : Parcelable {
    // Each value is preceded by an int flag telling whether it is present (0 = null).
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else MemberBasicInfoItems.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) MemberPointInfoItems.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (basicInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            basicInfo.writeToParcel(parcel, flags)
        }
        // This flag comes after basicInfo's flag and fields, so a reader must consume basicInfo
        // fully before reading it.
        if (pointInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pointInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MemberPointInfoDataList> {
        override fun createFromParcel(parcel: Parcel): MemberPointInfoDataList {
            return MemberPointInfoDataList(parcel)
        }

        override fun newArray(size: Int): Array<MemberPointInfoDataList?> {
            return arrayOfNulls(size)
        }
    }
}
