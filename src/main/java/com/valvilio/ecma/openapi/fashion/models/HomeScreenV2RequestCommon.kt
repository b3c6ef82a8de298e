/*
 * Common request section holding optional params plus include and exclude string lists, which
 * Moshi maps from JSON and which can be sent through a Parcel. params uses the flag-then-data
 * layout, while the lists use Parcel's own string list encoding.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

public data class HomeScreenV2RequestCommon(
  @Json(name = "params") public val params: HomeScreenV2RequestCommonParams? = null,
  @Json(name = "include") public val include: List<String>? = null,
  @Json(name = "exclude") public val exclude: List<String>? = null,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    if (this.params == null) {
        out.writeInt(0)
      } else {
        out.writeInt(1)
        this.params.writeToParcel(out, flags)
      }
    // writeStringList records a null list itself, so no extra flag is written;
    // createStringArrayList below returns null for it and an ArrayList otherwise.
    out.writeStringList(this.include)
    out.writeStringList(this.exclude)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<HomeScreenV2RequestCommon> = object: Parcelable.Creator<HomeScreenV2RequestCommon> {
      // The fields must be read in the order they were written: params, then include, then
      // exclude.
      public override fun createFromParcel(parcel: Parcel): HomeScreenV2RequestCommon = HomeScreenV2RequestCommon(
        params = if (parcel.readInt() == 0) { null } else {
            HomeScreenV2RequestCommonParams.CREATOR.createFromParcel(parcel)
          },
        include = parcel.createStringArrayList(),
        exclude = parcel.createStringArrayList(),
      )

      public override fun newArray(size: Int): Array<HomeScreenV2RequestCommon?> = arrayOfNulls(size)
    }
  }
}
