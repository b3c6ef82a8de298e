/*
 * Carries a points value and rate, two lists of AdditionalPoints entries and a list of
 * Errorsv4Inner errors. Moshi maps these from JSON keys, and the class is passed between Android
 * components as a Parcelable. writeToParcel flattens the five fields in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order, so the two methods must be
 * changed together. List elements are handled by their own types' writeToParcel and CREATOR.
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
data class PointsInfoV4Data(

    @Json(name = "value")
    val value: kotlin.Double? = null,

    @Json(name = "rate")
    val rate: kotlin.Double? = null,

    @Json(name = "extraRate")
    val extraRate: kotlin.collections.List<AdditionalPoints>? = null,

    @Json(name = "backRate")
    val backRate: kotlin.collections.List<AdditionalPoints>? = null,

    @Json(name = "errors")
    val errors: kotlin.collections.List<Errorsv4Inner>? = null

) : Parcelable {
    
    override fun describeContents() = 0
    
    // Each nullable entry is prefixed with 0 (null) or 1 (present); lists also carry their size.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A present value writes the flag and then the double, so 12.5 becomes 1 followed by 12.5.
        // A null value writes only 0, so the reader must not read a double after it.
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
            // An empty list writes 1 and then 0 with no elements, and it reads back as an empty
            // list rather than null.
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

    class Creator : Parcelable.Creator<PointsInfoV4Data> {
        override fun createFromParcel(inParcel: Parcel): PointsInfoV4Data {
            // Any flag other than 0 counts as present, so the next double is read as the value.
            val value = if (inParcel.readInt() == 0) null else inParcel.readDouble()
            val rate = if (inParcel.readInt() == 0) null else inParcel.readDouble()
            val extraRate = if (inParcel.readInt() == 0) {
                null
            } else {
                val size = inParcel.readInt()
                // The stored size sets the list's capacity and bounds the loop. A size of 2 gives
                // exactly two element reads, which leaves the parcel at the backRate flag.
                val list = ArrayList<AdditionalPoints>(size)
                for (i in 0 until size) {
                    list.add(AdditionalPoints.CREATOR.createFromParcel(inParcel))
                }
                list
            }
            val backRate = if (inParcel.readInt() == 0) {
                null
            } else {
                val size = inParcel.readInt()
                val list = ArrayList<AdditionalPoints>(size)
                for (i in 0 until size) {
                    list.add(AdditionalPoints.CREATOR.createFromParcel(inParcel))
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
            return PointsInfoV4Data(value, rate, extraRate, backRate, errors)
        }

        override fun newArray(size: Int) = arrayOfNulls<PointsInfoV4Data?>(size)
    }
    
    companion object {

        @JvmField val CREATOR: Parcelable.Creator<PointsInfoV4Data> = Creator()
    }
}
