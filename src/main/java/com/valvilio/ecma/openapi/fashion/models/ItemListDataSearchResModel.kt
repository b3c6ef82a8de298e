/*
 * Carries the search section of an item list response, with Moshi mapping each JSON key to a
 * nullable property. It also implements Parcelable so the object can be stored in a Parcel.
 * writeToParcel writes the fields in declaration order, and Creator.createFromParcel reads them
 * back in that same order, so the two must always change together. Each nested object gets an int
 * presence marker first (0 for null, 1 otherwise). Strings are written directly, because Parcel's
 * string methods carry null themselves.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class ItemListDataSearchResModel(
    @Json(name = "searchParam") val searchParam: String? = null,
    @Json(name = "searchModel") val searchModel: ItemListDataSearchResModelSearchModel? = null,
    @Json(name = "rmsInfo") val rmsInfo: ItemListDataSearchResModelRmsInfo? = null,
    @Json(name = "inventoryInfo") val inventoryInfo: ItemListDataSearchResModelInventoryInfo? = null,
    @Json(name = "systemErrorFlg") val systemErrorFlg: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(searchParam)
        // The marker must come before the nested data, because the reader decides from it whether
        // to call the nested CREATOR; leaving it out would shift every later read.
        if (searchModel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            searchModel.writeToParcel(dest, flags)
        }
        if (rmsInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            rmsInfo.writeToParcel(dest, flags)
        }
        if (inventoryInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            inventoryInfo.writeToParcel(dest, flags)
        }
        dest.writeString(systemErrorFlg)
    }

    class Creator : Parcelable.Creator<ItemListDataSearchResModel> {
        /**
         * Kotlin evaluates named arguments in the order written, so this order is the read order
         * and must match writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): ItemListDataSearchResModel = ItemListDataSearchResModel(
            searchParam = parcel.readString(),
            searchModel = if (parcel.readInt() == 0) null else ItemListDataSearchResModelSearchModel.CREATOR.createFromParcel(
                parcel
            ),
            rmsInfo = if (parcel.readInt() == 0) null else ItemListDataSearchResModelRmsInfo.CREATOR.createFromParcel(parcel),
            inventoryInfo = if (parcel.readInt() == 0) null else ItemListDataSearchResModelInventoryInfo.CREATOR.createFromParcel(
                parcel
            ),
            systemErrorFlg = parcel.readString()
        )

        override fun newArray(size: Int): Array<ItemListDataSearchResModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemListDataSearchResModel> = Creator()
    }
}
