/*
 * Holds the two optional halves of a search result: a data payload and an error code and message.
 * It carries them through Moshi JSON mapping and through Android Parcels. In the parcel they are
 * two presence-tagged slots in fixed order, data then error. Each slot is a 0 or 1 int, followed
 * by the nested object's bytes when it is 1. The private constructor reads the same sequence, so
 * adding or reordering a field means changing both methods together.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class PrItemSearchResponseInfo (

    @Json(name = "data")
    val data : PrItemSearchResponseInfoData? = null,

    @Json(name = "error")
    val error : ErrorResponseCodeMessage? = null
): Parcelable {

    /**
     * {@inheritDoc}
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrItemSearchResponseInfo) return false

        if (data != other.data) return false
        if (error != other.error) return false
        return true
    }

    /**
     * {@inheritDoc}
     */
    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        // Fields fold in with a multiply-by-31 step; for example, data null and error hashing to 5
        // gives 31 * 0 + 5 = 5.
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    /**
     * {@inheritDoc}
     */
    override fun toString(): String {
        return StringBuilder()
            .append("PrItemSearchResponseInfo")
            .append('(')
            .append("data=$data")
            .append(", ")
            .append("error=$error")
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
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
        if (error == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            error.writeToParcel(dest, flags)
        }
    }

    /**
     * Each flag is read right before its value, and error's flag is found correctly only if the
     * data reader consumes exactly the bytes that data.writeToParcel wrote.
     */
    private constructor(parcel: Parcel) : this (
        data = if (parcel.readInt() == 0) {
            null
        } else {
            PrItemSearchResponseInfoData.CREATOR.createFromParcel(parcel)
        },
        error = if (parcel.readInt() == 0) {
            null
        } else {
            ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel)
        }
    )

    companion object CREATOR : Parcelable.Creator<PrItemSearchResponseInfo> {

        override fun createFromParcel(parcel: Parcel): PrItemSearchResponseInfo {
            return PrItemSearchResponseInfo(parcel)
        }

        override fun newArray(size: Int): Array<PrItemSearchResponseInfo?> {
            return arrayOfNulls(size)
        }
    }
}
