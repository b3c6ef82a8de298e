/*
 * Holds the browsing history part of a home screen request, laid out the same way as the banner
 * part: an optional nested params object plus include and exclude string lists. writeToParcel
 * emits a presence flag, the params body, then both lists. Creator.createFromParcel reads them
 * back in that order, so a new field must be added at the same position in both.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

public data class HomeScreenRequestFeaturesBrowsingHistoryInfo(
  @Json(name = "params") public val params: HomeScreenRequestFeaturesBrowsingHistoryInfoParams?
      = null,
  @Json(name = "include") public val include: List<String>? = null,
  @Json(name = "exclude") public val exclude: List<String>? = null,
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun toString(): String =
      "HomeScreenRequestFeaturesBrowsingHistoryInfo(params=$params, include=$include, exclude=$exclude)"

  public override fun writeToParcel(out: Parcel, flags: Int) {
    if (this.params == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      params.writeToParcel(out, flags)
    }
    out.writeStringList(include)
    out.writeStringList(exclude)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<HomeScreenRequestFeaturesBrowsingHistoryInfo> = Creator()
  }

  public class Creator : Parcelable.Creator<HomeScreenRequestFeaturesBrowsingHistoryInfo> {
    public override fun createFromParcel(parcel: Parcel): HomeScreenRequestFeaturesBrowsingHistoryInfo
        = HomeScreenRequestFeaturesBrowsingHistoryInfo(
        params = (if (parcel.readInt() == 0) null else
            HomeScreenRequestFeaturesBrowsingHistoryInfoParams.CREATOR.createFromParcel(parcel)),
        include = parcel.createStringArrayList(),
        exclude = parcel.createStringArrayList(),
    )

    /**
     * This returns an array of the requested size filled with nulls, which is what the
     * Parcelable.Creator contract expects.
     */
    public override fun newArray(size: Int): Array<HomeScreenRequestFeaturesBrowsingHistoryInfo?> =
        arrayOfNulls(size)
  }
}
