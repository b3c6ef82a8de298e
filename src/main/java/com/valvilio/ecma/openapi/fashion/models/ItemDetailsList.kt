/*
 * Holds a page of item-detail search results: hit counts, success and warning flags, error text
 * and a list of model entries, all optional and named by Moshi Json keys. writeToParcel flattens
 * them field by field, and CREATOR.createFromParcel reads them back in the identical order.
 * Reordering either side shifts every later field.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class ItemDetailsList(
    @param:Json(name = "totalHit")
    val totalHit: Int? = null,
    @param:Json(name = "hit")
    val hit: Int? = null,
    @param:Json(name = "success")
    val success: Boolean? = null,
    @param:Json(name = "warning")
    val warning: Boolean? = null,
    @param:Json(name = "error")
    val error: String? = null,
    @param:Json(name = "errorDescription")
    val errorDescription: String? = null,
    @param:Json(name = "itemDetailModel")
    val itemDetailModel: List<ItemDetailModelInfo>? = null,
): Parcelable {
    override fun describeContents(): Int = 0
    override fun toString(): String {
        return buildString {
            append("ItemDetailsList(totalHit=")
            append(totalHit)
            append(", hit=")
            append(hit)
            append(", success=")
            append(success)
            append(", warning=")
            append(warning)
            append(", error=")
            append(error)
            append(", errorDescription=")
            append(errorDescription)
            append(", itemDetailModel=")
            append(itemDetailModel)
            append(')')
        }
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A nullable Int cannot go straight to writeInt, so a 1 flag precedes the value and a lone
        // 0 stands for null. For example, totalHit 42 writes 1, 42, and null writes just 0.
        if (totalHit != null) {
            dest.writeInt(1)
            dest.writeInt(totalHit)
        } else {
            dest.writeInt(0)
        }
        if (hit != null) {
            dest.writeInt(1)
            dest.writeInt(hit)
        } else {
            dest.writeInt(0)
        }
        if (success != null) {
            dest.writeInt(1)
            // True goes out as 1 and false as 0, and the reader treats any nonzero value as true.
            dest.writeInt(if (success) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        if (warning != null) {
            dest.writeInt(1)
            dest.writeInt(if (warning) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        // writeString accepts null, so these strings carry no separate flag.
        dest.writeString(error)
        dest.writeString(errorDescription)
        if (itemDetailModel != null) {
            dest.writeInt(1)
            // A list of 3 writes 1, 3, then three element blocks. An empty list writes 1, 0 and
            // reads back as an empty list rather than null.
            dest.writeInt(itemDetailModel.size)
            for (i in itemDetailModel) {
                i.writeToParcel(dest, flags)
            }
        } else {
            dest.writeInt(0)
        }
    }
    companion object CREATOR : Parcelable.Creator<ItemDetailsList> {
        override fun createFromParcel(parcel: Parcel): ItemDetailsList {
            return ItemDetailsList(
                totalHit = if (parcel.readInt() == 0) null else parcel.readInt(),
                hit = if (parcel.readInt() == 0) null else parcel.readInt(),
                success = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                warning = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                error = parcel.readString(),
                errorDescription = parcel.readString(),
                itemDetailModel = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    buildList(size) {
                        // Each element consumes its own fields from the shared parcel, so elements
                        // must be read one after another in the order they were written.
                        repeat(size) { add(ItemDetailModelInfo.CREATOR.createFromParcel(parcel)) }
                    }
                },
            )
        }
        override fun newArray(size: Int): Array<ItemDetailsList?> {
            return arrayOfNulls(size)
        }
    }
}
