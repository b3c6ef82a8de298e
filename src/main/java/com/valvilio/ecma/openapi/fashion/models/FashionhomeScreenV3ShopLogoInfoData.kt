/*
 * Carries the shop logo title and contents lists from JSON and parcels them. On write, each list
 * becomes a presence flag, an element count and then the elements in order.
 * Creator.createFromParcel reverses this inside one constructor call, relying on argument
 * evaluation order for the read sequence. Element types parcel themselves through their own
 * writeToParcel and CREATOR.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionhomeScreenV3ShopLogoInfoData(
    @Json(name = "title") val title: List<FashionhomeScreenV3ShopLogoInfoDataTitle>? = null,
    @Json(name = "contents") val contents: List<FashionhomeScreenV3ShopLogoInfoDataContents>? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // each list: presence flag, size, then the elements
        if (title == null) out.writeInt(0) else {
            out.writeInt(1)
            // The count lets the reader know how many elements to rebuild, since the elements
            // carry no terminator.
            out.writeInt(title.size)
            for (item in title) {
                item.writeToParcel(out, flags)
            }
        }
        if (contents == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(contents.size)
            for (item in contents) {
                item.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<FashionhomeScreenV3ShopLogoInfoData> {
        override fun createFromParcel(parcel: Parcel): FashionhomeScreenV3ShopLogoInfoData {
            // Kotlin evaluates the arguments left to right, so the title flag and count are read
            // before the contents flag. List(n) calls the creator n times in index order, so flag
            // 1 and count 2 read two title entries. An empty list comes back empty rather than
            // null, because it was written as 1 then 0.
            return FashionhomeScreenV3ShopLogoInfoData((if (parcel.readInt() == 0) null else List(parcel.readInt()) { FashionhomeScreenV3ShopLogoInfoDataTitle.CREATOR.createFromParcel(parcel) }), (if (parcel.readInt() == 0) null else List(parcel.readInt()) { FashionhomeScreenV3ShopLogoInfoDataContents.CREATOR.createFromParcel(parcel) }))
        }
        override fun newArray(size: Int): Array<FashionhomeScreenV3ShopLogoInfoData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionhomeScreenV3ShopLogoInfoData> = Creator()
    }
}
