/*
 * Holds one page of coordinate list results: hit counts, paging figures, the list of coordinate
 * entries and a brand name, mapped from JSON by Moshi and made Parcelable. Each nullable Int is
 * written as a 0/1 presence flag, followed by its value when present, and createFromParcel reads
 * them in the same sequence. The list is written as a flag, its size, then each element through
 * the element's own writeToParcel. It is read back through
 * CoordinateListInfoCoordiEntityInner.CREATOR, so that class owns the element layout.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class CoordinateListInfoData(
    @Json(name = "totalHit") val totalHit: Int? = null,
    @Json(name = "hit") val hit: Int? = null,
    @Json(name = "itemPerPage") val itemPerPage: Int? = null,
    @Json(name = "totalPage") val totalPage: Int? = null,
    @Json(name = "coordiList") val coordiList: List<CoordinateListInfoCoordiEntityInner>? = null,
    @Json(name = "brandName") val brandName: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // All four Int fields use one scheme: a null totalHit writes only 0, while totalHit = 0
        // writes 1 and then 0.
        if (totalHit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalHit)
        }
        if (hit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(hit)
        }
        if (itemPerPage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(itemPerPage)
        }
        if (totalPage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalPage)
        }
        // Presence flag, then the size and each element
        if (coordiList == null) {
            // A null list writes just 0, while an empty list writes 1 and then size 0, so the
            // reader restores an empty list rather than null.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(coordiList.size)
            for (item in coordiList) {
                // Elements are written inline with no per-element null marker; the non-null
                // element type of the List makes that marker unnecessary.
                item.writeToParcel(dest, flags)
            }
        }
        // brandName is written after the list, so a reader must consume every element before it
        // can reach this string.
        dest.writeString(brandName)
    }

    class Creator : Parcelable.Creator<CoordinateListInfoData> {
        override fun createFromParcel(src: Parcel): CoordinateListInfoData =
            CoordinateListInfoData(
                totalHit = if (src.readInt() == 0) null else src.readInt(),
                hit = if (src.readInt() == 0) null else src.readInt(),
                itemPerPage = if (src.readInt() == 0) null else src.readInt(),
                totalPage = if (src.readInt() == 0) null else src.readInt(),
                coordiList = if (src.readInt() == 0) {
                    null
                } else {
                    // This size both presizes the ArrayList and drives repeat: with size 2,
                    // exactly two elements are read before brandName.
                    val size = src.readInt()
                    val list = ArrayList<CoordinateListInfoCoordiEntityInner>(size)
                    repeat(size) {
                        list.add(CoordinateListInfoCoordiEntityInner.CREATOR.createFromParcel(src))
                    }
                    list
                },
                brandName = src.readString()
            )

        override fun newArray(size: Int): Array<CoordinateListInfoData?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinateListInfoData> = Creator()
    }
}
