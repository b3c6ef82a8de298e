/*
 * Pairs a member's basic info and point info, both optional, and moves them through an Android
 * Parcel by writing a 0 or 1 presence flag before each nested object and handing the body to that
 * object's own writeToParcel or CREATOR.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class HomeScreenMemberPointInfoDataList (

  @Json(name = "basicInfo")
  val basicInfo: HomeScreenMemberBasicInfoItems?=null,

  @Json(name = "pointInfo")
  val pointInfo: HomeScreenMemberPointInfoItems?=null

) : Parcelable {
companion object {
@JvmField
val CREATOR: Parcelable.Creator<HomeScreenMemberPointInfoDataList> = Creator()
}

class Creator : Parcelable.Creator<HomeScreenMemberPointInfoDataList> {
override fun createFromParcel(parcel: Parcel) : HomeScreenMemberPointInfoDataList = HomeScreenMemberPointInfoDataList(
    if (parcel.readInt() == 0) null else HomeScreenMemberBasicInfoItems.CREATOR.createFromParcel(parcel),
    if (parcel.readInt() == 0) null else HomeScreenMemberPointInfoItems.CREATOR.createFromParcel(parcel)
)
override fun newArray(size: Int): Array<HomeScreenMemberPointInfoDataList?> = arrayOfNulls(size)
}

override fun describeContents(): Int {
return 0
}

override fun writeToParcel(out: Parcel, flags: Int) {
if (basicInfo == null) {
out.writeInt(0)
} else {
out.writeInt(1)
basicInfo.writeToParcel(out,flags)
}

if (pointInfo == null) {
out.writeInt(0)
} else {
out.writeInt(1)
pointInfo.writeToParcel(out,flags)
}
}

}
