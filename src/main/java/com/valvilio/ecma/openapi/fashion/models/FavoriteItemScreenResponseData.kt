/*
 * Carries the two lists behind the favorite-item screen: favorite items under
 * "favoriteItemListInfo" and item details under "itemInfoListInfo". Both parcel as a 0/1 flag
 * followed by the nested object, written and read in that order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class FavoriteItemScreenResponseData(
    @Json(name = "favoriteItemListInfo")
    val favoriteItemListInfo: FavoriteItemsResponseData? = null,
    @Json(name = "itemInfoListInfo")
    val itemInfoListInfo: ItemInfoListResponseData? = null
) : Parcelable {
    /**
     * Zero marks that the parcel carries no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        if (favoriteItemListInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            favoriteItemListInfo.writeToParcel(parcel, i)
        }
        if (itemInfoListInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            itemInfoListInfo.writeToParcel(parcel, i)
        }
    }

    class Creator : Parcelable.Creator<FavoriteItemScreenResponseData> {
        override fun createFromParcel(parcel: Parcel): FavoriteItemScreenResponseData {
            // The first field's creator is looked up through kotlinx.parcelize from the reified
            // type rather than through a CREATOR reference, but its flag must still be read before
            // the second field's flag.
            return FavoriteItemScreenResponseData(
                if (parcel.readInt() == 0) null
                else parcelableCreator<FavoriteItemsResponseData>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else ItemInfoListResponseData.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<FavoriteItemScreenResponseData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteItemScreenResponseData> = Creator()
    }
}
