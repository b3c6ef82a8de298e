/*
 * Carries the two optional feature blocks of a V3 fashion search request, mapped by Moshi to the
 * JSON keys itemSearchInfo and favoriteItemsInfo, and passed between Android components as a
 * Parcelable. writeToParcel writes each block as an int flag followed, when the block is present,
 * by the block's own parcel data. CREATOR.createFromParcel reads the same sequence back, so both
 * methods must keep the same field order. equals, hashCode and toString cover both fields and
 * treat null as a value of its own.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionItemSearchV3RequestFeatures(

  @Json(name = "itemSearchInfo")
  val itemSearchInfo: FashionItemSearchV3RequestItemSearchInfo? = null,
  @Json(name = "favoriteItemsInfo")
  val favoriteItemsInfo: FavoriteItemsRequestParams? = null

) : Parcelable {

    companion object {
        @JvmField

        val CREATOR = object : Parcelable.Creator<FashionItemSearchV3RequestFeatures> {
            // Arguments are read by position: the first flag and block become itemSearchInfo and
            // the second become favoriteItemsInfo. Any nonzero flag counts as present.
            override fun createFromParcel(parcel: Parcel): FashionItemSearchV3RequestFeatures = FashionItemSearchV3RequestFeatures(
                if (parcel.readInt() == 0) null else FashionItemSearchV3RequestItemSearchInfo.CREATOR.createFromParcel(parcel) ,
                if (parcel.readInt() == 0) null else FavoriteItemsRequestParams.CREATOR.createFromParcel(parcel) 
             ) 
            override fun newArray(size: Int): Array<FashionItemSearchV3RequestFeatures?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FashionItemSearchV3RequestFeatures) return false
        if (itemSearchInfo != other.itemSearchInfo) return false
        if (favoriteItemsInfo != other.favoriteItemsInfo) return false
        return true
    }

    override fun hashCode(): Int {
        var result = itemSearchInfo?.hashCode()  ?: 0
        // Example: hashes 5 and 7 give 31 * 5 + 7 = 162, and two null fields give 0.
        result = 31 * result + (favoriteItemsInfo?.hashCode()  ?: 0)
        return result
    }

    override fun toString(): String {
        return StringBuilder("FashionItemSearchV3RequestFeatures(${ ""
            }itemSearchInfo=$itemSearchInfo, ${""
            }favoriteItemsInfo=$favoriteItemsInfo${""
            })"
        ).toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        if (itemSearchInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            itemSearchInfo.writeToParcel(parcel, flags)
        }
        if (favoriteItemsInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            favoriteItemsInfo.writeToParcel(parcel, flags)
        }
    }
}
