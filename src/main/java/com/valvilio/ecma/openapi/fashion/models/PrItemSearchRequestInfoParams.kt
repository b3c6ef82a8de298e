/*
 * Bundles the product search filters, which Moshi serializes to JSON under their given names and
 * which are also written to an Android Parcel. Strings and string lists go through writeString and
 * writeStringList, which handle null themselves. The nullable Long and Int fields first get a 0/1
 * marker int, because primitive writes cannot encode null. The Creator reads all ten values
 * positionally in the order writeToParcel writes them, so adding or reordering a field means
 * editing both in step.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

/**
 * Set of product search parameters
 * @param sex Gender
 * @param makerName Brand list
 * @param freeWord Search term
 */
data class PrItemSearchRequestInfoParams(
    @Json(name = "siteCd")
    val siteCd: List<String>? = null,

    @Json(name = "sex")
    val sex: String? = null,

    @Json(name = "makerName")
    val makerName: List<String>? = null,

    @Json(name = "freeWord")
    val freeWord: String? = null,

    @Json(name = "categoryLCd")
    val categoryLCd: String? = null,

    @Json(name = "categoryMCd")
    val categoryMCd: String? = null,

    @Json(name = "locationId")
    val locationId: Long? = null,

    @Json(name = "reportingId")
    val reportingId: Long? = null,

    @Json(name = "rp")
    val rp: String? = null,

    @Json(name = "rppRows")
    val rppRows: Int? = null

) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeStringList(siteCd)
        out.writeString(sex)
        out.writeStringList(makerName)
        out.writeString(freeWord)
        out.writeString(categoryLCd)
        out.writeString(categoryMCd)
        // locationId (Long)
        if (locationId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // For example, locationId = 42 writes int 1 then long 42, while null writes only int
            // 0, so the reader must check the marker before calling readLong.
            out.writeLong(locationId)
        }

        // reportingId (Long)
        if (reportingId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(reportingId)
        }
        out.writeString(rp)
        // rppRows (Int)
        if (rppRows == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // rppRows is the last value written, and its marker and value are read by the final
            // argument of createFromParcel.
            out.writeInt(rppRows)
        }

    }

    class Creator : Parcelable.Creator<PrItemSearchRequestInfoParams> {
        override fun createFromParcel(parcel: Parcel): PrItemSearchRequestInfoParams {
            // Arguments are positional and each read consumes the next value, so their order
            // mirrors writeToParcel exactly. For the Int? field, the marker readInt must run
            // before the value readInt.
            return PrItemSearchRequestInfoParams(

                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // locationId (Long)
                if (parcel.readInt() == 0) null else parcel.readLong(),
                // reportingId (Long)
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                // rppRows (Int)
                if (parcel.readInt() == 0) null else parcel.readInt()

            )
        }

        override fun newArray(size: Int): Array<PrItemSearchRequestInfoParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrItemSearchRequestInfoParams> = Creator()
    }
}
