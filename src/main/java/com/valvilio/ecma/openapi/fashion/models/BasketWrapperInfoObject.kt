/*
 * Holds the optional "params" object so Moshi can bind it from JSON and it can pass through an
 * Android Parcel. writeToParcel writes an int presence flag before the nested object, and
 * Creator.createFromParcel reads that flag back to decide whether to read the nested object, so
 * both sides must keep the same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class BasketWrapperInfoObject(
    @Json(name = "params")
    val params: BasketwrapperRequestParameterObject? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 1 followed by the nested fields marks a present value, while a lone 0 marks null, so
        // the reader never tries to read an object that was not written.
        if (null != params) {
            parcel.writeInt(1)
            params.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BasketWrapperInfoObject> {
        override fun createFromParcel(parcel: Parcel): BasketWrapperInfoObject {
            return BasketWrapperInfoObject(
                params = parcel.readInt().let { it ->
                    when (it) {
                        // Zero restores a null params; any other value, not only 1, falls to else
                        // and reads the nested object from the current parcel position.
                        0 -> {
                            null
                        }

                        else -> {
                            BasketwrapperRequestParameterObject.CREATOR.createFromParcel(parcel)
                        }
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<BasketWrapperInfoObject?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasketWrapperInfoObject> = Creator()
    }
}
