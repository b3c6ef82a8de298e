/*
 * Holds the same points data as PointsInfoV4Data, but its extraRate and backRate lists hold
 * ExtraRatev4Inner items. It is read from JSON through Moshi key names and moved between Android
 * components as a Parcelable. writeToParcel writes value, rate, extraRate, backRate and errors in
 * that order. createFromParcel consumes them in the same sequence, so reordering or adding a field
 * in one method shifts every later read in the other.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

/**
 * Points value and rate.
 *
 * @param value points value
 * @param rate points rate
 * @param extraRate extra points
 * @param backRate back points
 * @param errors errors
 */
data class PointsInfov4(

    @Json(name = "value")
    val value: kotlin.Double? = null,

    @Json(name = "rate")
    val rate: kotlin.Double? = null,

    @Json(name = "extraRate")
    val extraRate: kotlin.collections.List<ExtraRatev4Inner>? = null,

    @Json(name = "backRate")
    val backRate: kotlin.collections.List<ExtraRatev4Inner>? = null,

    @Json(name = "errors")
    val errors: kotlin.collections.List<Errorsv4Inner>? = null

) : Parcelable {
    
    override fun describeContents() = 0
    
    // Each nullable entry is prefixed with 0 (null) or 1 (present); lists also carry their size.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Null writes a single 0; otherwise 1 is followed by the double. A rate of 0.05 therefore
        // writes 1 and then 0.05.
        if (value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(value)
        }
        if (rate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(rate)
        }
        if (extraRate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count comes before the items so the reader knows how many ExtraRatev4Inner
            // entries to rebuild.
            out.writeInt(extraRate.size)
            for (item in extraRate) {
                item.writeToParcel(out, flags)
            }
        }
        if (backRate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(backRate.size)
            for (item in backRate) {
                item.writeToParcel(out, flags)
            }
        }
        if (errors == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(errors.size)
            for (item in errors) {
                item.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<PointsInfov4> {
        override fun createFromParcel(inParcel: Parcel): PointsInfov4 {
            // Reads the presence flag first; only a non-zero flag leads to a double read.
            val value = if (inParcel.readInt() == 0) null else inParcel.readDouble()
            val rate = if (inParcel.readInt() == 0) null else inParcel.readDouble()
            val extraRate = if (inParcel.readInt() == 0) {
                null
            } else {
                val size = inParcel.readInt()
                // Three stored entries give a three-slot list and three createFromParcel calls,
                // each consuming exactly what that item wrote.
                val list = ArrayList<ExtraRatev4Inner>(size)
                for (i in 0 until size) {
                    list.add(ExtraRatev4Inner.CREATOR.createFromParcel(inParcel))
                }
                list
            }
            val backRate = if (inParcel.readInt() == 0) {
                null
            } else {
                val size = inParcel.readInt()
                val list = ArrayList<ExtraRatev4Inner>(size)
                for (i in 0 until size) {
                    list.add(ExtraRatev4Inner.CREATOR.createFromParcel(inParcel))
                }
                list
            }
            val errors = if (inParcel.readInt() == 0) {
                null
            } else {
                val size = inParcel.readInt()
                val list = ArrayList<Errorsv4Inner>(size)
                for (i in 0 until size) {
                    list.add(Errorsv4Inner.CREATOR.createFromParcel(inParcel))
                }
                list
            }
            return PointsInfov4(value, rate, extraRate, backRate, errors)
        }

        override fun newArray(size: Int) = arrayOfNulls<PointsInfov4?>(size)
    }
    
    companion object {

        /**
         * The static CREATOR field is what Android uses to rebuild PointsInfov4 instances from a
         * parcel.
         */
        @JvmField val CREATOR: Parcelable.Creator<PointsInfov4> = Creator()
    }
}
