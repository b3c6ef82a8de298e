/*
 * Carries a list of item search entries, mapped from JSON by Moshi and parcelled for Android.
 * writeToParcel writes a presence flag, the list size, then each item in order. CREATOR reads the
 * flag, loops size times and rebuilds each item with that type's CREATOR.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionhomeScreenV3ItemSearchInfoData (
    @Json(name="itemSearchList") val itemSearchList: List<FashionhomeScreenV3ItemSearchInfoDataItemSearchList>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionhomeScreenV3ItemSearchInfoData> =
            object : Parcelable.Creator<FashionhomeScreenV3ItemSearchInfoData> {
                override fun createFromParcel(parcel: Parcel): FashionhomeScreenV3ItemSearchInfoData =
                    FashionhomeScreenV3ItemSearchInfoData(
                        itemSearchList = if (parcel.readInt() == 0) null else mutableListOf<FashionhomeScreenV3ItemSearchInfoDataItemSearchList>().apply { repeat(parcel.readInt()) { add(FashionhomeScreenV3ItemSearchInfoDataItemSearchList.CREATOR.createFromParcel(parcel)) } }
                    )
                override fun newArray(size: Int): Array<FashionhomeScreenV3ItemSearchInfoData?> = arrayOfNulls(size)
            }
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A presence flag (0 = null, 1 = present) precedes the list size and items.
        if (itemSearchList == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(itemSearchList.size)
            itemSearchList.forEach { it.writeToParcel(out, flags) }
        }
    }
}
