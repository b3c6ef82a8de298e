/*
 * Wraps one optional myPageInfo section, taken from the JSON key "myPageInfo". It is parcelled
 * with the same 1/0 presence marker the outer request uses, so a null section costs only one int.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class MyPageInfoRequestFeatures(
    @Json(name = "myPageInfo")
    val myPageInfo: MyPageInfoRequestFeaturesMyPageInfo? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        myPageInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<MyPageInfoRequestFeatures> {
        override fun createFromParcel(parcel: Parcel): MyPageInfoRequestFeatures {
            // The marker is read first, and any value other than 0 counts as present. The nested
            // Creator must then consume exactly the data its own writeToParcel produced.
            return MyPageInfoRequestFeatures(
                if (parcel.readInt() == 0) null else MyPageInfoRequestFeaturesMyPageInfo.CREATOR.createFromParcel(
                    parcel
                ),
            )
        }

        override fun newArray(size: Int): Array<MyPageInfoRequestFeatures?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyPageInfoRequestFeatures> = Creator()
    }
}
