/*
 * Carries a model code and optional nested data, named by Moshi Json keys, and flattens both into
 * an Android Parcel. The write order is the code string, then a presence flag and the nested
 * object, and createFromParcel reads them back in exactly that order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class ItemDetailModelInfo(
    @param:Json(name = "modelCd")
    val modelCd: String? = null,
    @param:Json(name = "data")
    val data: ItemDetailModelInfoData? = null,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(modelCd)
        // Flag 1 means the nested object follows, and 0 means nothing follows, so the reader
        // restores null.
        if (data != null) {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }
        companion object CREATOR : Parcelable.Creator<ItemDetailModelInfo> {
        override fun createFromParcel(parcel: Parcel): ItemDetailModelInfo {
            return ItemDetailModelInfo(
                modelCd = parcel.readString(),
                data = if (parcel.readInt() == 0) null else ItemDetailModelInfoData.CREATOR.createFromParcel(parcel),
            )
        }
        override fun newArray(size: Int): Array<ItemDetailModelInfo?> {
            return arrayOfNulls<ItemDetailModelInfo?>(size)
        }
        }
    }
