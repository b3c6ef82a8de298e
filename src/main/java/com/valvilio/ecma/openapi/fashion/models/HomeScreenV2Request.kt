/*
 * Request body with two optional parts, common and features, named for JSON by Moshi and made
 * Parcelable so it can be passed between Android components. writeToParcel puts an int flag ahead
 * of each part and has each present part write itself. CREATOR reads the flags and parts back in
 * that same order through each part's CREATOR.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

public data class HomeScreenV2Request(
  @Json(name = "common") public val common: HomeScreenV2RequestCommon? = null,
  @Json(name = "features") public val features: HomeScreenV2RequestFeatures? = null,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // Flag 0 means null, and nothing else follows for that part; with common null and features
    // set, the parcel holds 0, 1, then the features data.
    if (this.common == null) {
        out.writeInt(0)
      } else {
        out.writeInt(1)
        this.common.writeToParcel(out, flags)
      }
    if (this.features == null) {
        out.writeInt(0)
      } else {
        out.writeInt(1)
        this.features.writeToParcel(out, flags)
      }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<HomeScreenV2Request> = object: Parcelable.Creator<HomeScreenV2Request> {
      // Any flag other than 0 counts as present, which covers the 1 written above.
      public override fun createFromParcel(parcel: Parcel): HomeScreenV2Request = HomeScreenV2Request(
        common = if (parcel.readInt() == 0) { null } else {
            HomeScreenV2RequestCommon.CREATOR.createFromParcel(parcel)
          },
        features = if (parcel.readInt() == 0) { null } else {
            HomeScreenV2RequestFeatures.CREATOR.createFromParcel(parcel)
          },
      )

      public override fun newArray(size: Int): Array<HomeScreenV2Request?> = arrayOfNulls(size)
    }
  }
}
