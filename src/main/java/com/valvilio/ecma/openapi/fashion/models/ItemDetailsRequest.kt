/*
 * Bundles the two parts of an item-details request, a common block and a features block, each
 * optional and named by Moshi Json keys, and makes the pair Parcelable for Android. Both parts use
 * the same 1/0 presence flag scheme, with common first and features second.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class ItemDetailsRequest(
    @param:Json(name = "common")
    val common: FashionItemSearchRequestCommon? = null,
    @param:Json(name = "features")
    val features: ItemDetailsRequestFeatures? = null,
): Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (common != null) {
            dest.writeInt(1)
            common.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        // Features is written after all of common's contents, matching the order createFromParcel
        // reads them. Swapping either side misaligns the flag reads.
        if (features != null) {
            dest.writeInt(1)
            features.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }
    companion object CREATOR : Parcelable.Creator<ItemDetailsRequest> {
        override fun createFromParcel(parcel: Parcel): ItemDetailsRequest {
            return ItemDetailsRequest(
                common = if (parcel.readInt() == 0) null else FashionItemSearchRequestCommon.CREATOR.createFromParcel(parcel),
                features = if (parcel.readInt() == 0) null else ItemDetailsRequestFeatures.CREATOR.createFromParcel(parcel),
            )
        }
        override fun newArray(size: Int): Array<ItemDetailsRequest?> {
            return arrayOfNulls(size)
        }
    }
}
