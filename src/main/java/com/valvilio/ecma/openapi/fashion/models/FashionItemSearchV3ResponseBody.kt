/*
 * Holds the body of a V3 fashion search response: optional item search data and optional favorite
 * items data, mapped from the JSON keys itemSearchInfo and favoriteItemsInfo and made Parcelable.
 * For each field in turn, writeToParcel writes an int flag and then, if the field is present, the
 * field's own parcel data. createFromParcel reads the same sequence, so both methods must keep the
 * same field order. equals and hashCode treat two null fields as equal and hash a null field as 0.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionItemSearchV3ResponseBody(

  @Json(name = "itemSearchInfo")
  val itemSearchInfo: FashionItemSearchV3Data? = null,
  @Json(name = "favoriteItemsInfo")
  val favoriteItemsInfo: FashionItemSearchfavoriteItemsInfoV3Data? = null

) : Parcelable {

    companion object {
        @JvmField

        val CREATOR = object : Parcelable.Creator<FashionItemSearchV3ResponseBody> {
            override fun createFromParcel(parcel: Parcel): FashionItemSearchV3ResponseBody = FashionItemSearchV3ResponseBody(
                if (parcel.readInt() == 0) null else FashionItemSearchV3Data.CREATOR.createFromParcel(parcel) ,
                if (parcel.readInt() == 0) null else FashionItemSearchfavoriteItemsInfoV3Data.CREATOR.createFromParcel(parcel) 
             ) 
            override fun newArray(size: Int): Array<FashionItemSearchV3ResponseBody?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FashionItemSearchV3ResponseBody) return false
        if (itemSearchInfo != other.itemSearchInfo) return false
        if (favoriteItemsInfo != other.favoriteItemsInfo) return false
        return true
    }

    override fun hashCode(): Int {
        var result = itemSearchInfo?.hashCode()  ?: 0
        result = 31 * result + (favoriteItemsInfo?.hashCode()  ?: 0)
        return result
    }

    override fun toString(): String {
        return StringBuilder("FashionItemSearchV3ResponseBody(${ ""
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
