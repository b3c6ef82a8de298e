/*
 * Carries the optional basket wrapper info in a response body, for Moshi JSON binding and Android
 * Parcel transport. Presence is encoded as an int before the nested object, either 1 followed by
 * its fields or 0 alone. createFromParcel uses that int to decide whether to call the nested
 * CREATOR.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class BasketWrapperResponseBody(
    @Json(name = "basketWrapperInfo")
    val basketWrapperInfo: BasketWrapperInfo? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (null != basketWrapperInfo) {
            parcel.writeInt(1)
            basketWrapperInfo.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BasketWrapperResponseBody> {
        override fun createFromParcel(parcel: Parcel): BasketWrapperResponseBody {
            return BasketWrapperResponseBody(
                basketWrapperInfo = parcel.readInt().let { it ->
                    when (it) {
                        // A zero flag yields a body with a null basketWrapperInfo; any other value
                        // reads the nested object.
                        0 -> {
                            null
                        }

                        else -> {
                            BasketWrapperInfo.CREATOR.createFromParcel(parcel)
                        }
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<BasketWrapperResponseBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * CREATOR is the name Android looks up when it rebuilds this type from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BasketWrapperResponseBody> = Creator()
    }
}
