/*
 * Holds the data part of a result: a required media list and an optional articles list, mapped
 * from JSON by Moshi. writeToParcel writes media as a count followed by each item, then writes
 * articles as a presence flag, a count and the items. createFromParcel rebuilds both lists by
 * reading in exactly that order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class FashionhomeScreenV4EvleRaInfoData(
    /* 	メディア情報 */
    @param:Json(name = "media")
    val `media`: List<FashionhomeScreenV4EvleRaInfoDataMedia>,
    /* 	記事情報 */
    @param:Json(name = "articles")
    val `articles`: List<FashionhomeScreenV4EvleRaInfoDataArticles>? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // media cannot be null, so it gets no flag, only its size; two media items with null
        // articles write 2, item, item, 0.
        parcel.writeInt(`media`.size)
        `media`.forEach {
            it.writeToParcel(parcel, flags)
        }
        if (`articles` == null) {
            parcel.writeInt(0)
        } else {
            // Writing flag 1 and then the size keeps an empty list apart from null: an empty list
            // writes 1, 0 while null writes only 0, and both survive the round trip.
            parcel.writeInt(1)
            parcel.writeInt(`articles`.size)
            `articles`.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<FashionhomeScreenV4EvleRaInfoData> {
        override fun createFromParcel(parcel: Parcel): FashionhomeScreenV4EvleRaInfoData {
            return FashionhomeScreenV4EvleRaInfoData(
                `media` =
                    0.let {
                        val size = parcel.readInt()
                        // The size read here serves as the list's initial capacity; 0 yields an
                        // empty list, and a negative count makes the ArrayList constructor throw.
                        val list = ArrayList<FashionhomeScreenV4EvleRaInfoDataMedia>(size)
                        for (i in 0 until size) {
                            list.add(FashionhomeScreenV4EvleRaInfoDataMedia.createFromParcel(parcel))
                        }
                        list
                    }
                ,
                `articles` =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        0.let {
                            val size = parcel.readInt()
                            val list = ArrayList<FashionhomeScreenV4EvleRaInfoDataArticles>(size)
                            for (i in 0 until size) {
                                list.add(FashionhomeScreenV4EvleRaInfoDataArticles.createFromParcel(parcel))
                            }
                            list
                        }
                    }
                ,
            )
        }
        override fun newArray(size: Int): Array<FashionhomeScreenV4EvleRaInfoData?> {
            return arrayOfNulls(size)
        }
    }
}
