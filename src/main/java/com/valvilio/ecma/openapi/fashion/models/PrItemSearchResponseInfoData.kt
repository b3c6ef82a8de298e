/*
 * Carries the body of a successful search: a success flag, a warning flag, a total hit count and
 * the list of result entries, each nullable. Moshi maps them from JSON, and Android components
 * pass them to each other as a Parcelable. writeToParcel emits every field as a 0/1 presence int
 * plus its value, and the private constructor reads those ints back in the identical order.
 * Booleans become the ints 1 and 0. The list is stored as a count followed by each RppListInfo's
 * own parcel bytes.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class PrItemSearchResponseInfoData (

    /* The search execution boolean. */
    @Json(name = "success")
    val success : Boolean? = null,

    @Json(name = "warning")
    val warning : Boolean? = null,

    /* Total hit count. */
    @Json(name = "totalHit")
    val totalHit : Int? = null,

    /* Search Result List. */
    @Json(name = "rppList")
    val rppList : List<RppListInfo>? = null
): Parcelable {

    /**
     * {@inheritDoc}
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrItemSearchResponseInfoData) return false

        if (success != other.success) return false
        if (warning != other.warning) return false
        if (totalHit != other.totalHit) return false
        if (rppList != other.rppList) return false
        return true
    }

    /**
     * {@inheritDoc}
     */
    override fun hashCode(): Int {
        var result = success?.hashCode() ?: 0
        result = 31 * result + (warning?.hashCode() ?: 0)
        result = 31 * result + (totalHit?.hashCode() ?: 0)
        result = 31 * result + (rppList?.hashCode() ?: 0)
        return result
    }

    /**
     * {@inheritDoc}
     */
    override fun toString(): String {
        return StringBuilder()
            .append("PrItemSearchResponseInfoData")
            .append('(')
            .append("success=$success")
            .append(", ")
            .append("warning=$warning")
            .append(", ")
            .append("totalHit=$totalHit")
            .append(", ")
            .append("rppList=$rppList")
            .append(')')
        .toString()
    }

    /**
     * {@inheritDoc}
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * {@inheritDoc}
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: success=true, warning=null, totalHit=5 and an empty rppList write the ints 1,1,
        // 0, 1,5, 1,0; the empty list still gets the 1 marker and a size of 0, so it reads back as
        // an empty list, not null.
        if (success == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (success) 1 else 0)
        }
        if (warning == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (warning) 1 else 0)
        }
        if (totalHit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalHit)
        }
        if (rppList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rppList.size)
            for (item in rppList) {
                item.writeToParcel(dest, flags)
            }
        }

    }

    private constructor(parcel: Parcel) : this (
        success = if (parcel.readInt() == 0) {
            null
        } else {
            // Any non-zero int reads as true, which matches the 1 written for true.
            parcel.readInt() != 0
        },
        warning = if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt() != 0
        },
        totalHit = if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        rppList = if (parcel.readInt() == 0) {
            null
        } else {
            // This size both presizes the ArrayList and drives repeat, so it must be the count
            // written before the elements; each createFromParcel call advances the parcel past one
            // entry.
            val rppListSize = parcel.readInt()
            ArrayList<RppListInfo>(rppListSize).apply {
                repeat(rppListSize) {
                    RppListInfo.CREATOR.createFromParcel(parcel).also(::add)
                }
            }
        }
    )

    companion object CREATOR : Parcelable.Creator<PrItemSearchResponseInfoData> {

        override fun createFromParcel(parcel: Parcel): PrItemSearchResponseInfoData {
            return PrItemSearchResponseInfoData(parcel)
        }

        override fun newArray(size: Int): Array<PrItemSearchResponseInfoData?> {
            return arrayOfNulls(size)
        }
    }
}
