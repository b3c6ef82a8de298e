/*
 * Wraps an optional favorite category list info object for Moshi JSON mapping and Parcelable
 * transfer. Its parcel form is a 0/1 presence flag followed, only when 1, by the nested object's
 * own parcel data.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionFavoriteCategoryListResponseBody(
        @Json(name = "favoriteCategoryListInfo")
                val favoriteCategoryListInfo: FavoriteCategoryListResponseInfo? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.favoriteCategoryListInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.favoriteCategoryListInfo.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<FashionFavoriteCategoryListResponseBody> {
        /**
         * Reading a 0 flag yields null without consuming more bytes, so any read that follows in
         * an enclosing parcel stays aligned with what writeToParcel emitted.
         */
        override fun createFromParcel(parcel: Parcel): FashionFavoriteCategoryListResponseBody = FashionFavoriteCategoryListResponseBody(
                if (parcel.readInt() == 0) null else com.valvilio.ecma.openapi.fashion.models.FavoriteCategoryListResponseInfo.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<FashionFavoriteCategoryListResponseBody?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionFavoriteCategoryListResponseBody> = Creator()
    }
}
