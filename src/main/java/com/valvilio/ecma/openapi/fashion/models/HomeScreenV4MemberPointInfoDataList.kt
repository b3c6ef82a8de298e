/*
 * Pairs an optional basic-info model and an optional point-info model under Moshi JSON keys, and
 * parcels them by nesting. Each child is written as a 0/1 flag followed by that child's own
 * writeToParcel output. createFromParcel reads each flag and hands the same Parcel to that child's
 * CREATOR, so the layout depends on both child formats staying in step with this order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class HomeScreenV4MemberPointInfoDataList(
    @Json(name = "basicInfo") val basicInfo: HomeScreenV4MemberBasicInfoItems? = null,
    @Json(name = "pointInfo") val pointInfo: HomeScreenV4MemberPointInfoItems? = null
) : Parcelable {
    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag is needed because a child's own layout has no marker for the whole child being
        // absent; a null child takes up just the single 0.
        if (basicInfo == null) out.writeInt(0) else { out.writeInt(1); basicInfo.writeToParcel(out, flags) }
        if (pointInfo == null) out.writeInt(0) else { out.writeInt(1); pointInfo.writeToParcel(out, flags) }
    }

    class Creator : Parcelable.Creator<HomeScreenV4MemberPointInfoDataList> {
        /**
         * basicInfo must be read before pointInfo, because its bytes come first in the parcel.
         */
        override fun createFromParcel(parcel: Parcel): HomeScreenV4MemberPointInfoDataList = HomeScreenV4MemberPointInfoDataList(
            basicInfo = if (parcel.readInt() == 0) null else HomeScreenV4MemberBasicInfoItems.CREATOR.createFromParcel(parcel),
            pointInfo = if (parcel.readInt() == 0) null else HomeScreenV4MemberPointInfoItems.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int): Array<HomeScreenV4MemberPointInfoDataList?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HomeScreenV4MemberPointInfoDataList> = Creator()
    }
}
