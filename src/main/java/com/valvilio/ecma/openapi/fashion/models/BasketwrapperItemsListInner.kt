/*
 * Carries item, inventory and variant identifiers, a unit count and a list of choice strings as
 * nullable fields that Moshi maps to JSON. It also flattens them into an Android Parcel.
 * writeToParcel and Creator.createFromParcel must walk the fields in the same order, since the
 * Parcel holds only raw values and no field names.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class BasketwrapperItemsListInner(

    @Json(name = "itemId")
    val itemId: Long? = null,

    @Json(name = "inventoryId")
    val inventoryId: Int? = null,

    @Json(name = "variantId")
    val variantId: String? = null,

    @Json(name = "units")
    val units: Int? = null,

    @Json(name = "choiceList")
    val choiceList: List<String>? = null

): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel has no null for primitives, so each nullable number is preceded by an int flag: 0
     * means null with nothing after it, 1 means the value follows. For example, itemId = 7 and
     * inventoryId = null write 1, 7L, 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (itemId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(itemId)
        }
        if (inventoryId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(inventoryId)
        }
        out.writeString(variantId)
        if (units == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(units)
        }
        // writeStringList and createStringArrayList encode a null list themselves, so this field
        // needs no flag.
        out.writeStringList(choiceList)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasketwrapperItemsListInner> = Creator()
    }

    class Creator : Parcelable.Creator<BasketwrapperItemsListInner> {
        override fun createFromParcel(parcel: Parcel): BasketwrapperItemsListInner {
            return BasketwrapperItemsListInner(
                itemId = if (parcel.readInt() == 0) null else parcel.readLong(),
                inventoryId = if (parcel.readInt() == 0) null else parcel.readInt(),
                variantId = parcel.readString(),
                units = if (parcel.readInt() == 0) null else parcel.readInt(),
                choiceList = parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<BasketwrapperItemsListInner?> {
            return arrayOfNulls(size)
        }
    }

}
