/*
 * Holds the banner part of a home screen request: an optional nested params object and include and
 * exclude string lists, keyed for Moshi by their JSON names and passable through an Android
 * Parcel. writeToParcel and Creator.createFromParcel must handle the same fields in the same
 * order: a presence flag, the params body, include, then exclude.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

public data class HomeScreenRequestFeaturesBannerInfo(
  @Json(name = "params") public val params: HomeScreenRequestFeaturesBannerInfoParams? = null,
  @Json(name = "include") public val include: List<String>? = null,
  @Json(name = "exclude") public val exclude: List<String>? = null,
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun toString(): String =
      "HomeScreenRequestFeaturesBannerInfo(params=$params, include=$include, exclude=$exclude)"

  public override fun writeToParcel(out: Parcel, flags: Int) {
    // The 0 or 1 flag tells the reader whether a params body follows, and params writes its own
    // fields directly after it.
    if (this.params == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      params.writeToParcel(out, flags)
    }
    // writeStringList accepts null, and createStringArrayList returns null for it, so a missing
    // list comes back as null, not empty.
    out.writeStringList(include)
    out.writeStringList(exclude)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<HomeScreenRequestFeaturesBannerInfo> = Creator()
  }

  public class Creator : Parcelable.Creator<HomeScreenRequestFeaturesBannerInfo> {
    public override fun createFromParcel(parcel: Parcel): HomeScreenRequestFeaturesBannerInfo =
        HomeScreenRequestFeaturesBannerInfo(
            params = (if (parcel.readInt() == 0) null else
                HomeScreenRequestFeaturesBannerInfoParams.CREATOR.createFromParcel(parcel)),
            include = parcel.createStringArrayList(),
            exclude = parcel.createStringArrayList(),
        )

    public override fun newArray(size: Int): Array<HomeScreenRequestFeaturesBannerInfo?> =
        arrayOfNulls(size)
  }
}
