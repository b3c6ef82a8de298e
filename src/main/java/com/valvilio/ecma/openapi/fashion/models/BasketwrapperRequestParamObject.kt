/*
 * Gathers shop, item, units, choices, inventory, variant, an optional BasketwrapperInfoMap and two
 * optional lists of BasketwrapperItemsListInner into one object that Moshi maps to JSON. It also
 * flattens the whole tree into an Android Parcel. writeToParcel writes the nine fields in
 * declaration order and hands nested objects to their own writeToParcel. Creator.createFromParcel
 * reads the fields back in that same order and rebuilds nested objects through their CREATORs. Any
 * change to a field's position or encoding must be made on both sides, because the Parcel holds
 * only raw values.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class BasketwrapperRequestParamObject(

    @Json(name = "shopId")
    val shopId: Int? = null,

    @Json(name = "itemId")
    val itemId: Long? = null,

    @Json(name = "units")
    val units: Int? = null,

    @Json(name = "choiceList")
    val choiceList: List<String>? = null,

    @Json(name = "inventoryId")
    val inventoryId: Int? = null,

    @Json(name = "variantId")
    val variantId: String? = null,

    @Json(name = "infoMap")
    val infoMap: BasketwrapperInfoMap? = null,

    @Json(name = "requiredItems")
    val requiredItems: List<BasketwrapperItemsListInner>? = null,

    @Json(name = "optionalItems")
    val optionalItems: List<BasketwrapperItemsListInner>? = null

): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable numbers use the same int flag as the item class: 0 for null with no value after it,
     * or 1 followed by the value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (shopId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(shopId)
        }
        if (itemId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(itemId)
        }
        if (units == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(units)
        }
        // Here choiceList sits between units and inventoryId, unlike in the item class, and
        // createFromParcel reads it at that same position.
        out.writeStringList(choiceList)
        if (inventoryId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(inventoryId)
        }
        out.writeString(variantId)
        // The nested object is written inline right after its flag with no length, so the reader
        // must consume exactly the fields that BasketwrapperInfoMap wrote.
        if (infoMap == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            infoMap.writeToParcel(out, flags)
        }
        // A list is written as a flag, then its size, then each element's fields back to back. An
        // empty list gives 1, 0 and stays distinct from null. Two items give 1, 2, then item one's
        // fields, then item two's fields.
        if (requiredItems == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(requiredItems.size)
            for (i in requiredItems) {
                i.writeToParcel(out, flags)
            }
        }
        if (optionalItems == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(optionalItems.size)
            for (i in optionalItems) {
                i.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasketwrapperRequestParamObject> = Creator()
    }

    class Creator : Parcelable.Creator<BasketwrapperRequestParamObject> {
        override fun createFromParcel(parcel: Parcel): BasketwrapperRequestParamObject {
            return BasketwrapperRequestParamObject(
                shopId = if (parcel.readInt() == 0) null else parcel.readInt(),
                itemId = if (parcel.readInt() == 0) null else parcel.readLong(),
                units = if (parcel.readInt() == 0) null else parcel.readInt(),
                choiceList = parcel.createStringArrayList(),
                inventoryId = if (parcel.readInt() == 0) null else parcel.readInt(),
                variantId = parcel.readString(),
                infoMap = if (parcel.readInt() == 0) null else BasketwrapperInfoMap.CREATOR.createFromParcel(parcel),
                requiredItems = if (parcel.readInt() == 0) null else {
                    // This size tells how many element records follow, and each createFromParcel
                    // call moves the Parcel past exactly one element.
                    val size = parcel.readInt()
                    val list = ArrayList<BasketwrapperItemsListInner>(size)
                    for (i in 0 until size) {
                        list.add(BasketwrapperItemsListInner.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                optionalItems = if (parcel.readInt() == 0) null else {
                    // This list is read after requiredItems, matching the order in which
                    // writeToParcel wrote them.
                    val size = parcel.readInt()
                    val list = ArrayList<BasketwrapperItemsListInner>(size)
                    for (i in 0 until size) {
                        list.add(BasketwrapperItemsListInner.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<BasketwrapperRequestParamObject?> {
            return arrayOfNulls(size)
        }
    }

}
