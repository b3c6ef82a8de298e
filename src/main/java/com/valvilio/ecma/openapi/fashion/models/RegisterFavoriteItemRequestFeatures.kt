/*
 * Nests the favorite-item parameters under the registerFavoriteItemInfo JSON key and lets them
 * cross a Parcel as a single optional child.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RegisterFavoriteItemRequestFeatures(
    @Json(name = "registerFavoriteItemInfo") val registerFavoriteItemInfo: FavItmReqParams? = null
): Parcelable {
    class Creator : Parcelable.Creator<RegisterFavoriteItemRequestFeatures> {
        override fun createFromParcel(parcel: Parcel): RegisterFavoriteItemRequestFeatures =
            RegisterFavoriteItemRequestFeatures(
            if (parcel.readInt() == 0) null else FavItmReqParams.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int): Array<RegisterFavoriteItemRequestFeatures?> = arrayOfNulls(size)
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // A null child costs one int, 0; otherwise a 1 precedes FavItmReqParams' own data, which
        // createFromParcel hands to that class's CREATOR to read.
        if (registerFavoriteItemInfo == null) writeInt(0) else { writeInt(1);  registerFavoriteItemInfo.writeToParcel(this, flags) }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterFavoriteItemRequestFeatures> = Creator()
    }
}
