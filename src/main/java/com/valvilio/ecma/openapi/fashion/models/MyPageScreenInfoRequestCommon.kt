/*
 * Carries optional include and exclude string lists for Moshi JSON mapping and Parcel transfer,
 * written and read back in that order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class MyPageScreenInfoRequestCommon(
    @Json(name="include")
    val include: List<String>? = null,
    @Json(name="exclude")
    val exclude: List<String>? = null,
) : Parcelable {
    /**
     * createStringArrayList returns null when writeStringList was given null, so no separate
     * presence flag is written, unlike in the sibling models.
     */
    private constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(include)
        parcel.writeStringList(exclude)
    }

    companion object CREATOR : Parcelable.Creator<MyPageScreenInfoRequestCommon> {
        override fun createFromParcel(parcel: Parcel): MyPageScreenInfoRequestCommon {
            return MyPageScreenInfoRequestCommon(parcel)
        }

        override fun newArray(size: Int): Array<MyPageScreenInfoRequestCommon?> {
            return arrayOfNulls(size)
        }
    }
}
