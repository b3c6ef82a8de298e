/*
 * Carries the optional gender filter for a banner request. Moshi maps it from JSON through the
 * names on Gender, and it is packed into a Parcel as a presence flag followed by the constant's
 * name. createFromParcel reads these in the same order, so the two methods must change together.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

public data class HomeScreenRequestFeaturesBannerInfoParams(
  @Json(name = "gender") public val gender: Gender? = null,
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun toString(): String = "HomeScreenRequestFeaturesBannerInfoParams(gender=$gender)"

  public override fun writeToParcel(out: Parcel, flags: Int) {
    if (this.gender == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // The constant's name, not `value`, is stored, and the reader turns it back with valueOf,
      // which throws IllegalArgumentException for a name no constant has.
      out.writeString(gender.name)
    }
  }

  /**
   * Each Json matches its constant name, so name and `value` are the same string today.
   */
  public enum class Gender(
    public val `value`: String,
  ) {
    @Json(name = "men")
    men("men"),
    @Json(name = "women")
    women("women"),
    @Json(name = "kids")
    kids("kids"),
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<HomeScreenRequestFeaturesBannerInfoParams> = Creator()
  }

  public class Creator : Parcelable.Creator<HomeScreenRequestFeaturesBannerInfoParams> {
    public override fun createFromParcel(parcel: Parcel): HomeScreenRequestFeaturesBannerInfoParams =
        HomeScreenRequestFeaturesBannerInfoParams(
            gender = if (parcel.readInt() == 0) null else
                Gender.valueOf(parcel.readString()!!),
        )

    public override fun newArray(size: Int): Array<HomeScreenRequestFeaturesBannerInfoParams?> =
        arrayOfNulls(size)
  }
}
