/*
 * Wraps a single optional item-details info object under the "itemDetailsInfo" key and makes it
 * Parcelable for Android, writing a presence int before the nested object.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class ItemDetailsRequestFeatures(
    @param:Json(name = "itemDetailsInfo")
    val itemDetailsInfo: ItemDetailsRequestitemDetailsInfo? = null,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (itemDetailsInfo != null) {
            dest.writeInt(1)
            itemDetailsInfo.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }
        companion object CREATOR : Parcelable.Creator<ItemDetailsRequestFeatures> {
        /**
         * Reads the presence int first. A 0 gives a wrapper whose itemDetailsInfo is null, and any
         * other value hands the rest of the parcel to the nested object's creator.
         */
        override fun createFromParcel(parcel: Parcel): ItemDetailsRequestFeatures {
            return ItemDetailsRequestFeatures(
                itemDetailsInfo = if (parcel.readInt() == 0) null else ItemDetailsRequestitemDetailsInfo.CREATOR.createFromParcel(parcel),
            )
        }
        override fun newArray(size: Int): Array<ItemDetailsRequestFeatures?> {
            return arrayOfNulls<ItemDetailsRequestFeatures?>(size)
        }
        }
    }
