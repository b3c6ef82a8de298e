/*
 * Wraps an optional BasketWrapperInfoObject as a request item, so it can be read from JSON and
 * passed between Android components in a Parcel.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * リクエスト項目
 */
data class BasketWrapperFeatureRequest(
    @Json(name = "basketWrapperInfo")
    val basketWrapperInfo: BasketWrapperInfoObject? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * An int flag marks presence: 0 means null and nothing else follows, while 1 means the nested
     * object's own fields follow.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (basketWrapperInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            basketWrapperInfo.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<BasketWrapperFeatureRequest> {
        /**
         * Reads the flag written above first, and only then lets the nested CREATOR read the rest.
         */
        override fun createFromParcel(parcel: Parcel): BasketWrapperFeatureRequest {
            return BasketWrapperFeatureRequest(
                basketWrapperInfo = if (parcel.readInt() == 0) null else BasketWrapperInfoObject.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<BasketWrapperFeatureRequest?> {
            return arrayOfNulls(size)
        }
    }
}
