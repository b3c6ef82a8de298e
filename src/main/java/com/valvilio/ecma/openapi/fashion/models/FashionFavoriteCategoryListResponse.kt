/*
 * Carries a response with a required status string and an optional body, mapped from JSON by Moshi
 * through the @Json keys, and passes it between Android components as a Parcelable. writeToParcel
 * and createFromParcel must keep the same field order: status first, then a 0/1 flag for whether
 * body data follows.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionFavoriteCategoryListResponse(
        @Json(name = "status")
                val status: String,
        @Json(name = "body")
                val body: FashionFavoriteCategoryListResponseBody? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.status)
        if (this.body == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.body.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<FashionFavoriteCategoryListResponse> {
        /**
         * The !! on the status read holds because status is non-null and so is never written as
         * null.
         */
        override fun createFromParcel(parcel: Parcel): FashionFavoriteCategoryListResponse = FashionFavoriteCategoryListResponse(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else com.valvilio.ecma.openapi.fashion.models.FashionFavoriteCategoryListResponseBody.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<FashionFavoriteCategoryListResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionFavoriteCategoryListResponse> = Creator()
    }
}
