/*
 * Holds the benefits-status figures (rate, maxRate, userRank) and three optional lists, filled by
 * Moshi from JSON and passed between Android components as a Parcel. writeToParcel emits the six
 * fields in declaration order, each behind a 0/1 presence int. createFromParcel consumes them in
 * that same order and rebuilds each list by calling the element type's CREATOR once per counted
 * entry.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class MyPageScreenBenefitsStatusMyPageScreenInfoData (

    @Json(name = "rate")
    val rate: Double? = null,

    @Json(name = "maxRate")
    val maxRate: Double? = null,

    @Json(name = "userRank")
    val userRank: Int? = null,

    @Json(name = "displaySections")
    val displaySections: List<DisplaySectionsBenfitsStatusMyPageScreenInfo>? = null,

    @Json(name = "sortedServices")
    val sortedServices: List<SortedServicesForMyPageScreenV3>? = null,

    @Json(name = "staticContent")
    val staticContent: List<StaticContentBenfitsStatusMyPageScreenInfo>? = null

) : Parcelable {
    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag lets a null be told apart from a stored 0.0; for example, rate 1.5 writes 1
        // then 1.5, while a null rate writes only 0.
        if (rate == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(rate)
        }
        if (maxRate == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(maxRate)
        }
        // The flag and the value are both ints, so the reader must take the flag first; a rank of
        // 3 writes 1 then 3.
        if (userRank == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(userRank)
        }
        // Lists: presence flag, size, then each element
        if (displaySections == null) out.writeInt(0) else {
            out.writeInt(1)
            // An empty list still writes flag 1 and size 0, so it comes back empty rather than
            // null.
            out.writeInt(displaySections.size)
            for (item in displaySections) {
                // Items carry no per-item marker, so each element's writer and its CREATOR must
                // agree exactly on layout.
                item.writeToParcel(out, flags)
            }
        }
        if (sortedServices == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(sortedServices.size)
            for (item in sortedServices) {
                item.writeToParcel(out, flags)
            }
        }
        if (staticContent == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(staticContent.size)
            for (item in staticContent) {
                item.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<MyPageScreenBenefitsStatusMyPageScreenInfoData> {
        override fun createFromParcel(parcel: Parcel): MyPageScreenBenefitsStatusMyPageScreenInfoData {
            return MyPageScreenBenefitsStatusMyPageScreenInfoData(
                rate = if (parcel.readInt() == 0) null else parcel.readDouble(),
                maxRate = if (parcel.readInt() == 0) null else parcel.readDouble(),
                userRank = if (parcel.readInt() == 0) null else parcel.readInt(),
                displaySections = if (parcel.readInt() == 0) null else {
                    // The size read here is both the capacity and the loop bound; 0 skips the
                    // loop, and a negative value makes the ArrayList constructor throw.
                    val size = parcel.readInt()
                    val list = ArrayList<DisplaySectionsBenfitsStatusMyPageScreenInfo>(size)
                    for (i in 0 until size) {
                        list.add(DisplaySectionsBenfitsStatusMyPageScreenInfo.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                sortedServices = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<SortedServicesForMyPageScreenV3>(size)
                    for (i in 0 until size) {
                        list.add(SortedServicesForMyPageScreenV3.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                staticContent = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<StaticContentBenfitsStatusMyPageScreenInfo>(size)
                    for (i in 0 until size) {
                        list.add(StaticContentBenfitsStatusMyPageScreenInfo.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<MyPageScreenBenefitsStatusMyPageScreenInfoData?> {
            return arrayOfNulls(size)
        }
    }

/**
 * Lists print through their own toString, so nested elements appear however their classes render
 * themselves.
 */
override fun toString(): String {
    val stringBuilder = StringBuilder()
        .append("MyPageScreenBenefitsStatusMyPageScreenInfoData(")
        .append("rate=").append(rate)
        .append(", ").append("maxRate=").append(maxRate)
        .append(", ").append("userRank=").append(userRank)
        .append(", ").append("displaySections=").append(displaySections)
        .append(", ").append("sortedServices=").append(sortedServices)
        .append(", ").append("staticContent=").append(staticContent)
        .append(")")
    return stringBuilder.toString()
}

}
