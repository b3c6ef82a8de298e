/*
 * Holds a member's basic and point info as two optional nested models, which Moshi maps from the
 * JSON keys basicInfo and pointInfo, and which can be passed between Android components as a
 * Parcelable. writeToParcel writes an int presence flag before each field and then lets the nested
 * model write itself. CREATOR reads the same flags in the same order, so the two sides must change
 * together.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

public data class HomeScreenV2MemberPointInfoDataList(
  @Json(name = "basicInfo") public val basicInfo: HomeScreenV2MemberBasicInfoItems? = null,
  @Json(name = "pointInfo") public val pointInfo: HomeScreenV2MemberPointInfoItems? = null,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // Flag 0 marks null and flag 1 marks a present value; with only pointInfo set, the parcel
    // holds 0, then 1, then pointInfo's own data.
    if (this.basicInfo == null) {
        out.writeInt(0)
      } else {
        out.writeInt(1)
        this.basicInfo.writeToParcel(out, flags)
      }
    if (this.pointInfo == null) {
        out.writeInt(0)
      } else {
        out.writeInt(1)
        this.pointInfo.writeToParcel(out, flags)
      }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<HomeScreenV2MemberPointInfoDataList> = object: Parcelable.Creator<HomeScreenV2MemberPointInfoDataList> {
      public override fun createFromParcel(parcel: Parcel): HomeScreenV2MemberPointInfoDataList = HomeScreenV2MemberPointInfoDataList(
        basicInfo = if (parcel.readInt() == 0) { null } else {
            // parcelableCreator finds the type's Creator at run time, while pointInfo below uses
            // CREATOR directly; either way the nested data is read from where writeToParcel put
            // it.
            parcelableCreator<HomeScreenV2MemberBasicInfoItems>().createFromParcel(parcel)
          },
        pointInfo = if (parcel.readInt() == 0) { null } else {
            HomeScreenV2MemberPointInfoItems.CREATOR.createFromParcel(parcel)
          },
      )

      public override fun newArray(size: Int): Array<HomeScreenV2MemberPointInfoDataList?> = arrayOfNulls(size)
    }
  }
}
