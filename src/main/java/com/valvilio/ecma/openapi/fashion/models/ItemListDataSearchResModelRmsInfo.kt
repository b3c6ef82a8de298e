/*
 * Holds one item search result's info as a JSON-mapped record that can also be sent through an
 * Android Parcel. writeToParcel flattens the properties in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order, so the two methods must always
 * change together. Nullable Booleans, the Int, the nested CartInfo and the inventory list are each
 * preceded by an int marker: 0 means null, and 1 means a value follows. Strings go through
 * writeString and readString, which carry null themselves and so need no marker. Nested objects
 * are written inline by their own writeToParcel and read back through their own CREATOR.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.ArrayList

/**
 * Every property is nullable and defaults to null, so a record can be built with any subset of
 * arguments.
 */
data class ItemListDataSearchResModelRmsInfo(
    @Json(name = "success") val success: Boolean? = null,
    @Json(name = "warning") val warning: Boolean? = null,
    @Json(name = "hit") val hit: Int? = null,
    @Json(name = "periodFlg") val periodFlg: String? = null,
    @Json(name = "managerNumber") val managerNumber: String? = null,
    @Json(name = "iimage") val iimage: String? = null,
    @Json(name = "mobileFlag") val mobileFlag: String? = null,
    @Json(name = "limitedFlag") val limitedFlag: String? = null,
    @Json(name = "itemNameEnc") val itemNameEnc: String? = null,
    @Json(name = "periodUrlFrom") val periodUrlFrom: String? = null,
    @Json(name = "periodUrlTo") val periodUrlTo: String? = null,
    @Json(name = "periodFrom") val periodFrom: String? = null,
    @Json(name = "periodTo") val periodTo: String? = null,
    @Json(name = "rmsItemId") val rmsItemId: String? = null,
    @Json(name = "genreId") val genreId: String? = null,
    @Json(name = "tagId") val tagId: String? = null,
    @Json(name = "sellingPrice") val sellingPrice: String? = null,
    @Json(name = "rate") val rate: String? = null,
    @Json(name = "rmsPointFromTimeStamp") val rmsPointFromTimeStamp: String? = null,
    @Json(name = "rmsPointToTimeStamp") val rmsPointToTimeStamp: String? = null,
    @Json(name = "dealRate") val dealRate: String? = null,
    @Json(name = "dealPoint") val dealPoint: String? = null,
    @Json(name = "dealFromTimeStamp") val dealFromTimeStamp: String? = null,
    @Json(name = "dealToTimeStamp") val dealToTimeStamp: String? = null,
    @Json(name = "eventDealFromTimeStamp") val eventDealFromTimeStamp: String? = null,
    @Json(name = "eventDealToTimeStamp") val eventDealToTimeStamp: String? = null,
    @Json(name = "postageFlg") val postageFlg: String? = null,
    @Json(name = "cartInfo") val cartInfo: CartInfo? = null,
    @Json(name = "inventoryList") val inventoryList: List<ItemListDataSearchResModelInventoryInfo>? = null,
    @Json(name = "optimizationMaxPointRate") val optimizationMaxPointRate: String? = null
) : Parcelable {

    // Returns 0, meaning the parcel holds no special objects such as file descriptors.
    override fun describeContents() = 0

    // Writes the properties in declaration order, which is the order createFromParcel expects.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A Boolean takes one or two ints: null writes just 0, false writes 1 then 0, and true
        // writes 1 then 1.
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
        // The same marker scheme applies here, so hit = 42 writes 1 then 42 and null writes a
        // single 0.
        if (hit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(hit)
        }
        // Strings are written without a marker because writeString encodes null on its own.
        dest.writeString(periodFlg)
        dest.writeString(managerNumber)
        dest.writeString(iimage)
        dest.writeString(mobileFlag)
        dest.writeString(limitedFlag)
        dest.writeString(itemNameEnc)
        dest.writeString(periodUrlFrom)
        dest.writeString(periodUrlTo)
        dest.writeString(periodFrom)
        dest.writeString(periodTo)
        dest.writeString(rmsItemId)
        dest.writeString(genreId)
        dest.writeString(tagId)
        dest.writeString(sellingPrice)
        dest.writeString(rate)
        dest.writeString(rmsPointFromTimeStamp)
        dest.writeString(rmsPointToTimeStamp)
        dest.writeString(dealRate)
        dest.writeString(dealPoint)
        dest.writeString(dealFromTimeStamp)
        dest.writeString(dealToTimeStamp)
        dest.writeString(eventDealFromTimeStamp)
        dest.writeString(eventDealToTimeStamp)
        dest.writeString(postageFlg)
        // After the marker, CartInfo's fields are written inline at this position in the stream.
        if (cartInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cartInfo.writeToParcel(dest, flags)
        }
        // The list is written as a marker, then its size, then each entry. A two-item list writes
        // 1, 2 and then both items, while an empty list writes 1 then 0 and so stays distinct from
        // null.
        if (inventoryList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(inventoryList.size)
            for (item in inventoryList) {
                item.writeToParcel(dest, flags)
            }
        }
        // This is the last value written, so it must stay the last value read.
        dest.writeString(optimizationMaxPointRate)
    }

    // Rebuilds an instance by reading the parcel in the same sequence that writeToParcel used.
    class Creator : Parcelable.Creator<ItemListDataSearchResModelRmsInfo> {
        override fun createFromParcel(parcel: Parcel): ItemListDataSearchResModelRmsInfo {
            val success: Boolean?
            if (parcel.readInt() == 0) {
                success = null
            } else {
                // Any non-zero int reads back as true, matching the 1 that is written for true.
                success = parcel.readInt() != 0
            }
            val warning: Boolean?
            if (parcel.readInt() == 0) {
                warning = null
            } else {
                warning = parcel.readInt() != 0
            }
            val hit: Int?
            if (parcel.readInt() == 0) {
                hit = null
            } else {
                hit = parcel.readInt()
            }
            // These reads must follow the write order exactly. All of them are strings, so
            // swapping two lines would not fail but would silently swap the values.
            val periodFlg = parcel.readString()
            val managerNumber = parcel.readString()
            val iimage = parcel.readString()
            val mobileFlag = parcel.readString()
            val limitedFlag = parcel.readString()
            val itemNameEnc = parcel.readString()
            val periodUrlFrom = parcel.readString()
            val periodUrlTo = parcel.readString()
            val periodFrom = parcel.readString()
            val periodTo = parcel.readString()
            val rmsItemId = parcel.readString()
            val genreId = parcel.readString()
            val tagId = parcel.readString()
            val sellingPrice = parcel.readString()
            val rate = parcel.readString()
            val rmsPointFromTimeStamp = parcel.readString()
            val rmsPointToTimeStamp = parcel.readString()
            val dealRate = parcel.readString()
            val dealPoint = parcel.readString()
            val dealFromTimeStamp = parcel.readString()
            val dealToTimeStamp = parcel.readString()
            val eventDealFromTimeStamp = parcel.readString()
            val eventDealToTimeStamp = parcel.readString()
            val postageFlg = parcel.readString()
            val cartInfo: CartInfo?
            if (parcel.readInt() == 0) {
                cartInfo = null
            } else {
                // CartInfo's creator reads its fields from the current position, which leaves the
                // stream lined up for the inventory marker.
                cartInfo = CartInfo.CREATOR.createFromParcel(parcel)
            }
            val inventoryList: List<ItemListDataSearchResModelInventoryInfo>?
            if (parcel.readInt() == 0) {
                inventoryList = null
            } else {
                // The size written earlier is used to presize the list and bound the loop, so a
                // size of 0 gives an empty list.
                val size = parcel.readInt()
                val list = ArrayList<ItemListDataSearchResModelInventoryInfo>(size)
                var index = 0
                // The loop reads exactly size entries, each through the inventory type's own
                // creator.
                while (index != size) {
                    list.add(ItemListDataSearchResModelInventoryInfo.CREATOR.createFromParcel(parcel))
                    index++
                }
                inventoryList = list
            }
            val optimizationMaxPointRate = parcel.readString()
            // The arguments are positional, so their order must match the constructor's
            // declaration order.
            return ItemListDataSearchResModelRmsInfo(success, warning, hit, periodFlg, managerNumber, iimage, mobileFlag, limitedFlag, itemNameEnc, periodUrlFrom, periodUrlTo, periodFrom, periodTo, rmsItemId, genreId, tagId, sellingPrice, rate, rmsPointFromTimeStamp, rmsPointToTimeStamp, dealRate, dealPoint, dealFromTimeStamp, dealToTimeStamp, eventDealFromTimeStamp, eventDealToTimeStamp, postageFlg, cartInfo, inventoryList, optimizationMaxPointRate)
        }

        /**
         * Fills the array with nulls, as the Parcelable.Creator contract allows for typed arrays.
         */
        override fun newArray(size: Int): Array<ItemListDataSearchResModelRmsInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ItemListDataSearchResModelRmsInfo> = Creator()
    }
}
