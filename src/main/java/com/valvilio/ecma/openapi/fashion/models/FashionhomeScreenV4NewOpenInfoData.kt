/*
 * Holds a titled list of new entries: a required title list and an optional contents list, bound
 * to the JSON keys "title" and "contents" by Moshi. title is parceled as a count plus its items,
 * then contents as a flag, a count and its items. The creator must consume values in that same
 * order, or every later read shifts.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class FashionhomeScreenV4NewOpenInfoData(
    /* 	タイトル */
    @param:Json(name = "title")
    val `title`: List<FashionhomeScreenV3ShopLogoInfoDataTitle>,
    /* 	NEWリスト */
    @param:Json(name = "contents")
    val `contents`: List<FashionhomeScreenV4NewOpenInfoDataContents>? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeInt(`title`.size)
        `title`.forEach {
            it.writeToParcel(parcel, flags)
        }
        if (`contents` == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // With title empty and three contents entries, the parcel holds 0, 1, 3, then the
            // three entries' own fields.
            parcel.writeInt(`contents`.size)
            `contents`.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<FashionhomeScreenV4NewOpenInfoData> {
        override fun createFromParcel(parcel: Parcel): FashionhomeScreenV4NewOpenInfoData {
            return FashionhomeScreenV4NewOpenInfoData(
                title =
                    0.let {
                        val size = parcel.readInt()
                        val list = ArrayList<FashionhomeScreenV3ShopLogoInfoDataTitle>(size)
                        for (i in 0 until size) {
                            // Each title item is rebuilt by its own CREATOR, which must read
                            // exactly what that type's writeToParcel wrote so that the next item
                            // lines up.
                            list.add(FashionhomeScreenV3ShopLogoInfoDataTitle.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                ,
                contents =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        0.let {
                            val size = parcel.readInt()
                            val list = ArrayList<FashionhomeScreenV4NewOpenInfoDataContents>(size)
                            for (i in 0 until size) {
                                list.add(FashionhomeScreenV4NewOpenInfoDataContents.createFromParcel(parcel))
                            }
                            list
                        }
                    }
                ,
            )
        }
        override fun newArray(size: Int): Array<FashionhomeScreenV4NewOpenInfoData?> {
            return arrayOfNulls(size)
        }
    }
}
