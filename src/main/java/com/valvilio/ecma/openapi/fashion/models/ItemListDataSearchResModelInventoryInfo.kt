package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json as k_2

import android.os.Parcel
import android.os.Parcelable

data class ItemListDataSearchResModelInventoryInfo(
    @k_2(name = "inventoryId") val inventoryId: String? = null,
    @k_2(name = "sortNo") val sortNo: Int? = null,
    @k_2(name = "size") val size: String? = null,
    @k_2(name = "colorName") val colorName: String? = null,
    @k_2(name = "stock") val stock: Long? = null,
    @k_2(name = "normalDelvdateId") val normalDelvdateId: String? = null,
    @k_2(name = "variantId") val variantId: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Write order must mirror createFromParcel field by field. A mismatch shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(inventoryId)
        // Nullable primitives are written as a 0/1 flag and then the value. A null sortNo takes
        // one int; a sortNo of 7 takes two ints (1, 7).
        if (sortNo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sortNo)
        }
        dest.writeString(size)
        dest.writeString(colorName)
        // Stock uses the same flag scheme, but the value is a long after an int flag. Reading it
        // as an int would corrupt the rest.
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

        override fun newArray(size: Int): Array<ItemListDataSearchResModelInventoryInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemListDataSearchResModelInventoryInfo> = Creator()
    }
}
