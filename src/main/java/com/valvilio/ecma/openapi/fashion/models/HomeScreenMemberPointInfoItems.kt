/*
 * Carries a set of nullable point and rank integers that Moshi maps from JSON keys and that
 * Android can pass through a Parcel. Each field is written as a presence flag followed, when
 * non-null, by its value, and Creator reads them back in the same field order, so the two methods
 * must change together.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class HomeScreenMemberPointInfoItems(
    /** 固定済標準ポイント */
    @Json(name = "fixedStdPoint")
    val fixedStdPoint: Int? = null,
    /** 未確定の標準ポイント */
    @Json(name = "unfixedStdPoint")
    val unfixedStdPoint: Int? = null,
    /** 有効期限が特定のタイミングで切れるポイント */
    @Json(name = "termPoint")
    val termPoint: Int? = null,
    /** 会員ランク */
    @Json(name = "rank")
    val rank: Int? = null,
    /** R-Cashの値 */
    @Json(name = "rcashPoint")
    val rcashPoint: Int? = null,
    @Json(name = "spuPoint")
    val spuPoint: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the six fields in declaration order; with fixedStdPoint = 120 and the rest null, the
     * parcel gets seven ints: 1, 120, 0, 0, 0, 0, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (fixedStdPoint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fixedStdPoint)
        }

        if (unfixedStdPoint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(unfixedStdPoint)
        }

        if (termPoint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(termPoint)
        }

        if (rank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rank)
        }

        if (rcashPoint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rcashPoint)
        }

        if (spuPoint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(spuPoint)
        }
    }

    internal class Creator : Parcelable.Creator<HomeScreenMemberPointInfoItems> {
        /**
         * Kotlin evaluates named arguments in the order they are written, so each flag is read
         * just before its value, as writeToParcel laid them out; any non-zero flag counts as
         * present.
         */
        override fun createFromParcel(parcel: Parcel): HomeScreenMemberPointInfoItems {
            return HomeScreenMemberPointInfoItems(
                fixedStdPoint = if (parcel.readInt() == 0) null else parcel.readInt(),
                unfixedStdPoint = if (parcel.readInt() == 0) null else parcel.readInt(),
                termPoint = if (parcel.readInt() == 0) null else parcel.readInt(),
                rank = if (parcel.readInt() == 0) null else parcel.readInt(),
                rcashPoint = if (parcel.readInt() == 0) null else parcel.readInt(),
                spuPoint = if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<HomeScreenMemberPointInfoItems?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeScreenMemberPointInfoItems> = Creator()
    }
}
