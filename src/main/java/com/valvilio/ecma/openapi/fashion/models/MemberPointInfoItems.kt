/*
 * Carries a member's point figures as six nullable ints that Moshi maps from the JSON keys of the
 * same names, and makes them Parcelable. Each field is written as a presence flag followed, when
 * present, by its value. The parcel constructor reads the six pairs back in declaration order.
 * toString lists the same six fields.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class MemberPointInfoItems(
    @Json(name = "fixedStdPoint")
    val fixedStdPoint: Int? = null,
    @Json(name = "unfixedStdPoint")
    val unfixedStdPoint: Int? = null,
    @Json(name = "termPoint")
    val termPoint: Int? = null,
    @Json(name = "rank")
    val rank: Int? = null,
    @Json(name = "rcashPoint")
    val rcashPoint: Int? = null,
    @Json(name = "spuPoint")
    val spuPoint: Int? = null
) : Parcelable {
    // Each value is preceded by an int flag telling whether it is present (0 = null).
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Inside run the field is non-null. The block returns Unit from the last writeInt, and
        // Unit is non-null, so the elvis branch writes 0 only when the field is null. Example:
        // fixedStdPoint = 120 writes 1 then 120, and null writes just 0.
        fixedStdPoint?.run { parcel.writeInt(1); parcel.writeInt(fixedStdPoint) } ?: parcel.writeInt(0)
        unfixedStdPoint?.run { parcel.writeInt(1); parcel.writeInt(unfixedStdPoint) } ?: parcel.writeInt(0)
        termPoint?.run { parcel.writeInt(1); parcel.writeInt(termPoint) } ?: parcel.writeInt(0)
        rank?.run { parcel.writeInt(1); parcel.writeInt(rank) } ?: parcel.writeInt(0)
        rcashPoint?.run { parcel.writeInt(1); parcel.writeInt(rcashPoint) } ?: parcel.writeInt(0)
        spuPoint?.run { parcel.writeInt(1); parcel.writeInt(spuPoint) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lists the six fields in declaration order. A new field must be added here by hand, as well
     * as to the constructor and writeToParcel.
     */
    override fun toString(): String {
        return "MemberPointInfoItems(fixedStdPoint=$fixedStdPoint, unfixedStdPoint=$unfixedStdPoint, termPoint=$termPoint, rank=$rank, rcashPoint=$rcashPoint, spuPoint=$spuPoint)"
    }

    companion object CREATOR : Parcelable.Creator<MemberPointInfoItems> {
        override fun createFromParcel(parcel: Parcel): MemberPointInfoItems {
            return MemberPointInfoItems(parcel)
        }

        override fun newArray(size: Int): Array<MemberPointInfoItems?> {
            return arrayOfNulls(size)
        }
    }
}
