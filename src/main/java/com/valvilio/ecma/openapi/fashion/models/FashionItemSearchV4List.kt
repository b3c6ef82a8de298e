/*
 * Holds four Ints, two strings, two ErrorResponseCodeMessage values, a Boolean and three typed
 * lists, decoded from JSON keys by Moshi, and flattens them into an Android Parcel and back.
 * writeToParcel emits the fields in declaration order. Each nullable field except the two strings
 * gets a 1 or 0 presence int first, and each list also gets its size. Creator.createFromParcel
 * reads that exact sequence, so both methods must share one field order and one flag scheme. The
 * companion CREATOR hands that reader to the framework.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

/**
 * Every property is nullable with a null default, so an instance can hold any subset of fields,
 * and the parcel layout records each absence instead of skipping it.
 */
data class FashionItemSearchV4List(

    @Json(name = "totalHit")
    val totalHit: Int? = null,

    @Json(name = "hit")
    val hit: Int? = null,

    @Json(name = "totalPage")
    val totalPage: Int? = null,

    @Json(name = "currentPage")
    val currentPage: Int? = null,

    @Json(name = "gspRequestId")
    val gspRequestId: String? = null,

    @Json(name = "pointsErrorInfo")
    val pointsErrorInfo: ErrorResponseCodeMessage? = null,

    @Json(name = "cybeZaErrorInfo")
    val cybeZaErrorInfo: ErrorResponseCodeMessage? = null,

    @Json(name = "isCybeZa")
    val isCybeZa: Boolean? = null,

    @Json(name = "searchList")
    val searchList: List<SearchListv4>? = null,

    @Json(name = "rppList")
    val rppList: List<RppListv4>? = null,

    @Json(name = "variation")
    val variation: String? = null,

    @Json(name = "sizeInfo")
    val sizeInfo: List<SizeInfov4Inner>? = null
) : Parcelable {
    /**
     * The write order here is the read order in Creator.createFromParcel; adding, removing or
     * moving a field in only one of them misaligns every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag first: totalHit = 42 writes 1 then 42, while null writes only 0, and the
        // reader uses that 0 to skip reading a value.
        if (totalHit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalHit)
        }
        if (hit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hit)
        }
        if (totalPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalPage)
        }
        if (currentPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentPage)
        }
        // writeString stores null by itself, so the strings need no presence flag and readString
        // gives the null back.
        parcel.writeString(gspRequestId)
        if (pointsErrorInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its fields inline with no length marker, so the reader must
            // pass the parcel to ErrorResponseCodeMessage.CREATOR right after the flag.
            pointsErrorInfo.writeToParcel(parcel, flags)
        }
        if (cybeZaErrorInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cybeZaErrorInfo.writeToParcel(parcel, flags)
        }
        if (isCybeZa == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean takes two ints: true writes 1 then 1, false writes 1 then 0, and null
            // writes only 0.
            parcel.writeInt(if (isCybeZa) 1 else 0)
        }
        if (searchList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Size comes before the elements so the reader knows how many to read; an empty list
            // writes 1 then 0, which keeps it distinct from a null list that writes only 0.
            parcel.writeInt(searchList.size)
            val iterator = searchList.iterator()
            while (iterator.hasNext()) {
                iterator.next().writeToParcel(parcel, flags)
            }
        }
        if (rppList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rppList.size)
            val iterator = rppList.iterator()
            while (iterator.hasNext()) {
                iterator.next().writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(variation)
        if (sizeInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sizeInfo.size)
            val iterator = sizeInfo.iterator()
            while (iterator.hasNext()) {
                iterator.next().writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nulls print as null, and nested objects and lists use their own toString.
     */
    override fun toString(): String = buildString {
        append("FashionItemSearchV4List(")
        append("totalHit=").append(totalHit).append(", ")
        append("hit=").append(hit).append(", ")
        append("totalPage=").append(totalPage).append(", ")
        append("currentPage=").append(currentPage).append(", ")
        append("gspRequestId=").append(gspRequestId).append(", ")
        append("pointsErrorInfo=").append(pointsErrorInfo).append(", ")
        append("cybeZaErrorInfo=").append(cybeZaErrorInfo).append(", ")
        append("isCybeZa=").append(isCybeZa).append(", ")
        append("searchList=").append(searchList).append(", ")
        append("rppList=").append(rppList).append(", ")
        append("variation=").append(variation).append(", ")
        append("sizeInfo=").append(sizeInfo)
        append(')')
    }

    class Creator : Parcelable.Creator<FashionItemSearchV4List> {
        /**
         * Kotlin evaluates the named arguments in the order written, so each flag readInt is
         * consumed before the value it guards; this order must mirror writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): FashionItemSearchV4List {
            return FashionItemSearchV4List(
                totalHit = if (parcel.readInt() == 0) null else parcel.readInt(),
                hit = if (parcel.readInt() == 0) null else parcel.readInt(),
                totalPage = if (parcel.readInt() == 0) null else parcel.readInt(),
                currentPage = if (parcel.readInt() == 0) null else parcel.readInt(),
                gspRequestId = parcel.readString(),
                pointsErrorInfo = if (parcel.readInt() == 0) null else ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel),
                cybeZaErrorInfo = if (parcel.readInt() == 0) null else ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel),
                isCybeZa = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                searchList = if (parcel.readInt() == 0) null else run {
                    // A size of 0 skips the loop and gives an empty list; a negative size makes
                    // the ArrayList constructor throw.
                    val size = parcel.readInt()
                    val destination = ArrayList<SearchListv4>(size)
                    var i = 0
                    while (i != size) {
                        // also adds one element before i takes the new count, so size 3 reads
                        // three elements and stops once i reaches 3.
                        i = (i + 1).also { destination.add(SearchListv4.CREATOR.createFromParcel(parcel)) }
                    }
                    destination
                },
                rppList = if (parcel.readInt() == 0) null else run {
                    val size = parcel.readInt()
                    val destination = ArrayList<RppListv4>(size)
                    var i = 0
                    while (i != size) {
                        i = (i + 1).also { destination.add(RppListv4.CREATOR.createFromParcel(parcel)) }
                    }
                    destination
                },
                variation = parcel.readString(),
                sizeInfo = if (parcel.readInt() == 0) null else run {
                    val size = parcel.readInt()
                    val destination = ArrayList<SizeInfov4Inner>(size)
                    var i = 0
                    while (i != size) {
                        i = (i + 1).also { destination.add(SizeInfov4Inner.CREATOR.createFromParcel(parcel)) }
                    }
                    destination
                })
        }

        override fun newArray(size: Int): Array<FashionItemSearchV4List?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionItemSearchV4List> = Creator()
    }
}
