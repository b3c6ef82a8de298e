/*
 * Holds an optional list of favorite items that Moshi maps from the "favoriteList" JSON key, and
 * carries it through an Android Parcel. writeToParcel and CREATOR.createFromParcel mirror each
 * other: an int flag, then a size, then each item's own fields in order. The reader must consume
 * exactly what the writer produced, so changing one side means changing the other.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FavItmReqParamsParams(
    @Json(name = "favoriteList")
    val favoriteList: List<FavItmReqParamsParamsFavoriteList>? = null
) : Parcelable {

    // Presence flag, then the item count and each item written inline.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val favoriteList = this.favoriteList
        // A null list writes only flag 0, while an empty list writes 1 and then size 0, so each
        // comes back as it went in.
        if (favoriteList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(favoriteList.size)
            for (item in favoriteList) {
                // Items write themselves in place rather than through writeParcelable, so no class
                // name is stored and the reader calls the item CREATOR directly.
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FavItmReqParamsParams> {
        override fun createFromParcel(parcel: Parcel): FavItmReqParamsParams {
            val list: ArrayList<FavItmReqParamsParamsFavoriteList>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                // For two items, the parcel holds 1, 2, then six strings, read back in that order.
                repeat(size) {
                    list.add(FavItmReqParamsParamsFavoriteList.CREATOR.createFromParcel(parcel))
                }
            }
            return FavItmReqParamsParams(list)
        }

        override fun newArray(size: Int): Array<FavItmReqParamsParams?> {
            return arrayOfNulls(size)
        }
    }
}
