/*
 * Holds two optional lists, title entries and content entries, decoded from JSON and carried
 * through a Parcel. Each list writes a presence flag, which keeps a null list apart from an empty
 * one after the round trip. createFromParcel rebuilds each list as an ArrayList by calling the
 * nested CREATOR once per written element.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionhomeScreenV4ShopLogoInfoData(

    @Json(name="title")
    val title: List<FashionhomeScreenV3ShopLogoInfoDataTitle>? = null,

    @Json(name="contents")
    val contents: List<FashionhomeScreenV3ShopLogoInfoDataContents>? = null
):Parcelable {

    // Lists are written as a presence flag, the size, then each element without a per-element marker
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes a single 0, while an empty list writes 1 and then 0, and it comes
        // back as an empty list rather than null. For example, two titles write 1, 2 and then both
        // items' fields.
        if(title == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(title.size)
            for (item in title) {
                item.writeToParcel(parcel, flags)
            }
        }
        if(contents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contents.size)
            for (item in contents) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FashionhomeScreenV4ShopLogoInfoData> {
        override fun createFromParcel(parcel: Parcel): FashionhomeScreenV4ShopLogoInfoData {
            return FashionhomeScreenV4ShopLogoInfoData(
                parcel.readInt().takeIf { it != 0 }?.let {
                    // The size read after the flag sets the list's capacity, and repeat calls the
                    // element CREATOR exactly that many times, each call consuming what one
                    // writeToParcel produced.
                    val size = parcel.readInt()
                    val list = ArrayList<FashionhomeScreenV3ShopLogoInfoDataTitle>(size)
                    repeat(size) { list.add(FashionhomeScreenV3ShopLogoInfoDataTitle.CREATOR.createFromParcel(parcel)) }
                    list
                },
                parcel.readInt().takeIf { it != 0 }?.let {
                    val size = parcel.readInt()
                    val list = ArrayList<FashionhomeScreenV3ShopLogoInfoDataContents>(size)
                    repeat(size) { list.add(FashionhomeScreenV3ShopLogoInfoDataContents.CREATOR.createFromParcel(parcel)) }
                    list
                })
        }

        override fun newArray(size: Int): Array<FashionhomeScreenV4ShopLogoInfoData?> {
            return arrayOfNulls(size)
        }
    }
}
