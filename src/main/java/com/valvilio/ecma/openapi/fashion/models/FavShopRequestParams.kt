/*
 * Wraps an optional brand-code parameter object found under the JSON key "params". It parcels the
 * object as an int presence flag followed by the nested object's own fields, and the creator reads
 * them back in the same way.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FavShopRequestParams(
    @Json(name = "params")
    val params: FavShopRequestParamsParams? = null
) : Parcelable {

    // Presence flag, then the nested object written inline.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val params = this.params
        if (params == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object is written inline without a class name, which is why the creator
            // calls its CREATOR directly.
            params.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FavShopRequestParams> {
        override fun createFromParcel(parcel: Parcel): FavShopRequestParams {
            // Flag 0 yields null and reads nothing more; any other value reads the nested fields.
            return FavShopRequestParams(
                if (parcel.readInt() == 0) null else FavShopRequestParamsParams.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FavShopRequestParams?> {
            return arrayOfNulls(size)
        }
    }
}
