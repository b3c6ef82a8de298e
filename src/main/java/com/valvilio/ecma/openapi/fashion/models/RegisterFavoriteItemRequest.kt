/*
 * Bundles common search parameters with the favorite-item features into one request body that
 * Moshi maps to JSON and that can be written to a Parcel. Both nested parts use the same scheme: a
 * 0 for null, or a 1 followed by the part's own parcel data.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RegisterFavoriteItemRequest(
    @Json(name = "common") val common: FashionItemSearchRequestCommon? = null,
    @Json(name = "features") val features: RegisterFavoriteItemRequestFeatures? = null
): Parcelable {
    class Creator : Parcelable.Creator<RegisterFavoriteItemRequest> {
        /**
         * Reads common before features because writeToParcel writes them in that order; swapping
         * either side makes the second part be read from the first part's bytes.
         */
        override fun createFromParcel(parcel: Parcel): RegisterFavoriteItemRequest =
            RegisterFavoriteItemRequest(
            if (parcel.readInt() == 0) null else FashionItemSearchRequestCommon.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else RegisterFavoriteItemRequestFeatures.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int): Array<RegisterFavoriteItemRequest?> = arrayOfNulls(size)
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        if (common == null) writeInt(0) else { writeInt(1);  common.writeToParcel(this, flags) }
        if (features == null) writeInt(0) else { writeInt(1);  features.writeToParcel(this, flags) }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterFavoriteItemRequest> = Creator()
    }
}
