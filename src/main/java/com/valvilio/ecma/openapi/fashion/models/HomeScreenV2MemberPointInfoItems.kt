/*
 * Carries six optional integer point figures that Moshi maps from JSON and that can be sent across
 * Android parcels. Each field is written as an int flag, 0 for null and 1 for present, followed by
 * its value when present. createFromParcel reads the fields back in the same fixed order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

public data class HomeScreenV2MemberPointInfoItems(
  @Json(name = "fixedStdPoint") public val fixedStdPoint: Int? = null,
  @Json(name = "unfixedStdPoint") public val unfixedStdPoint: Int? = null,
  @Json(name = "termPoint") public val termPoint: Int? = null,
  @Json(name = "rank") public val rank: Int? = null,
  @Json(name = "rcashPoint") public val rcashPoint: Int? = null,
  @Json(name = "spuPoint") public val spuPoint: Int? = null,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // A null field costs one int and a present field two, so all six present gives twelve ints and
    // all null gives six.
    if (this.fixedStdPoint == null) {
        out.writeInt(0)
      } else {
        out.writeInt(1)
        // A value of 0 is written as flag 1 then 0, so zero stays distinct from null after a round
        // trip.
        out.writeInt(this.fixedStdPoint)
      }
    if (this.unfixedStdPoint == null) {
        out.writeInt(0)
      } else {
        out.writeInt(1)
        out.writeInt(this.unfixedStdPoint)
      }
    if (this.termPoint == null) {
        out.writeInt(0)
      } else {
        out.writeInt(1)
        out.writeInt(this.termPoint)
      }
    if (this.rank == null) {
        out.writeInt(0)
      } else {
        out.writeInt(1)
        out.writeInt(this.rank)
      }
    if (this.rcashPoint == null) {
        out.writeInt(0)
      } else {
        out.writeInt(1)
        out.writeInt(this.rcashPoint)
      }
    if (this.spuPoint == null) {
        out.writeInt(0)
      } else {
        out.writeInt(1)
        out.writeInt(this.spuPoint)
      }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<HomeScreenV2MemberPointInfoItems> = object: Parcelable.Creator<HomeScreenV2MemberPointInfoItems> {
      // Inside with(parcel), each bare readInt is a call on the parcel; every field reads its flag
      // and then its value only when the flag is nonzero, so reordering or dropping a field here
      // without the same change in writeToParcel shifts every later read onto the wrong ints.
      public override fun createFromParcel(parcel: Parcel): HomeScreenV2MemberPointInfoItems = with(parcel) {
        HomeScreenV2MemberPointInfoItems(
        fixedStdPoint = if (readInt() == 0) { null } else {
            readInt()
          },
        unfixedStdPoint = if (readInt() == 0) { null } else {
            readInt()
          },
        termPoint = if (readInt() == 0) { null } else {
            readInt()
          },
        rank = if (readInt() == 0) { null } else {
            readInt()
          },
        rcashPoint = if (readInt() == 0) { null } else {
            readInt()
          },
        spuPoint = if (readInt() == 0) { null } else {
            readInt()
          },
      )}

      public override fun newArray(size: Int): Array<HomeScreenV2MemberPointInfoItems?> = arrayOfNulls(size)
    }
  }
}
