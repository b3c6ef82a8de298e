/*
 * Describes one inventory entry, with its size, colour name, stock count and related ids, each
 * mapped from its JSON key by Moshi. Parcel has no null form for int or long, so the nullable
 * sortNo and stock are written as a 0/1 marker and are followed by the value only when present.
 * Strings are written directly. For example, sortNo = 3 writes 1 then 3, while sortNo = null
 * writes only 0. The reader takes one int and then decides whether to read another.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class ItemListDataSearchResModelInventoryInfo(
    @Json(name = "inventoryId") val inventoryId: String? = null,
    @Json(name = "sortNo") val sortNo: Int? = null,
    @Json(name = "size") val size: String? = null,
    @Json(name = "colorName") val colorName: String? = null,
    @Json(name = "stock") val stock: Long? = null,
    @Json(name = "normalDelvdateId") val normalDelvdateId: String? = null,
    @Json(name = "variantId") val variantId: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(inventoryId)
        if (sortNo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sortNo)
        }
        dest.writeString(size)
        dest.writeString(colorName)
        // stock is a Long and uses writeLong, so counts beyond Int range survive the round trip.
        if (stock == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(stock)
        }
        dest.writeString(normalDelvdateId)
        dest.writeString(variantId)
    }

    class Creator : Parcelable.Creator<ItemListDataSearchResModelInventoryInfo> {
        /**
         * The named arguments run in the order written and take each field from the parcel in
         * turn. Any reordering here or in writeToParcel misaligns every later field.
         */
        override fun createFromParcel(parcel: Parcel): ItemListDataSearchResModelInventoryInfo =
            ItemListDataSearchResModelInventoryInfo(
                inventoryId = parcel.readString(),
                sortNo = if (parcel.readInt() == 0) null else parcel.readInt(),
                size = parcel.readString(),
                colorName = parcel.readString(),
                stock = if (parcel.readInt() == 0) null else parcel.readLong(),
                normalDelvdateId = parcel.readString(),
                variantId = parcel.readString()
            )

        /**
         * newArray returns an array of nulls of the requested size, to be filled by the caller.
         */
        override fun newArray(size: Int): Array<ItemListDataSearchResModelInventoryInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemListDataSearchResModelInventoryInfo> = Creator()
    }
}
