/*
 * Carries an optional favorite-items payload and an optional error, which Moshi binds to the JSON
 * keys "data" and "error", and makes the pair Parcelable. writeToParcel and CREATOR share one
 * layout: for each field, an int flag and then that field's own parcel form, in the order data
 * then error.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class FashionItemSearchfavoriteItemsInfoV4Data(
    @Json(name = "data")
    val data: FavoriteItemsResponseData? = null,
    @Json(name = "error")
    val error: CommonErrorResponseCodeMessage? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 flag marks an absent field and nothing more is written for it; the reader treats
        // only 0 as null.
        if(data == null){
            dest.writeInt(1 - 1)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
        if(error == null){
            dest.writeInt(1 - 1)
        } else {
            dest.writeInt(1)
            error.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FashionItemSearchfavoriteItemsInfoV4Data> {
        override fun createFromParcel(parcel: Parcel): FashionItemSearchfavoriteItemsInfoV4Data {
            // Reads must follow the write order exactly, because a Parcel holds no field names.
            return FashionItemSearchfavoriteItemsInfoV4Data(
            data = if(parcel.readInt() == 0) null else parcelableCreator<FavoriteItemsResponseData>().createFromParcel(parcel),
            error = if(parcel.readInt() == 0) null else CommonErrorResponseCodeMessage.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<FashionItemSearchfavoriteItemsInfoV4Data>(size)
    }

}
