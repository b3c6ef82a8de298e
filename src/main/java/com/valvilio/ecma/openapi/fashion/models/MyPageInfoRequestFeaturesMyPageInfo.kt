/*
 * Describes the myPageInfo section of a request: optional params plus include and exclude string
 * lists, each taken from the JSON key of the same name. In the Parcel it is a presence marker,
 * then the params body if there is one, then include, then exclude. Creator reads in exactly that
 * order, and a mismatch would shift every later read.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class MyPageInfoRequestFeaturesMyPageInfo(
    @Json(name = "params")
    val params: MyPageInfoRequestFeaturesMyPageInfoParams? = null,
    @Json(name = "include")
    val include: List<String>? = null,
    @Json(name = "exclude")
    val exclude: List<String>? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        params?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        // The lists come after params, so params must read back exactly what it wrote first. For
        // example, with params null the parcel holds int 0, then include, then exclude.
        parcel.writeStringList(include)
        parcel.writeStringList(exclude)
    }

    class Creator : Parcelable.Creator<MyPageInfoRequestFeaturesMyPageInfo> {
        override fun createFromParcel(parcel: Parcel): MyPageInfoRequestFeaturesMyPageInfo {
            return MyPageInfoRequestFeaturesMyPageInfo(
                if (parcel.readInt() == 0) null else MyPageInfoRequestFeaturesMyPageInfoParams.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
            )
        }

        override fun newArray(size: Int): Array<MyPageInfoRequestFeaturesMyPageInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyPageInfoRequestFeaturesMyPageInfo> = Creator()
    }
}
