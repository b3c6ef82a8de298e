/*
 * Combines the common parameters with the requested feature block into one request, mapped to the
 * JSON keys "common" and "features" by Moshi and passable as a Parcelable. Each optional part is
 * written as an int presence flag and, when the flag is 1, its nested fields follow.
 * createFromParcel mirrors this order, common then features. For example, with common null and
 * features set, the parcel holds 0, then 1, then the feature fields.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * リクエストしたい機能と
 * 共通のパラメータを合わせてセットします。
 */
data class BasketWrapperRequest(
    @Json(name = "common")
    val common: CommonFilter? = null,
    @Json(name = "features")
    val features: BasketWrapperFeatureRequest? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // common is written first because the Creator reads it first; swapping these two blocks
        // would make decoding read the wrong data.
        if (null != common) {
            parcel.writeInt(1)
            common.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (null != features) {
            parcel.writeInt(1)
            features.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BasketWrapperRequest> {
        override fun createFromParcel(parcel: Parcel): BasketWrapperRequest {
            return BasketWrapperRequest(
                common = parcel.readInt().let { it ->
                    when (it) {
                        // Zero restores a null common, and the next readInt is then the features
                        // flag.
                        0 -> {
                            null
                        }

                        else -> {
                            CommonFilter.CREATOR.createFromParcel(parcel)
                        }
                    }
                },
                features = parcel.readInt().let { it ->
                    when (it) {
                        // Zero means features was null when written, and nothing more is read for
                        // this request.
                        0 -> {
                            null
                        }

                        else -> {
                            BasketWrapperFeatureRequest.CREATOR.createFromParcel(parcel)
                        }
                    }
                },
            )
        }

        /**
         * Only allocates an array of nulls; callers fill the elements.
         */
        override fun newArray(size: Int): Array<BasketWrapperRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasketWrapperRequest> = Creator()
    }
}
