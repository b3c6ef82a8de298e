/*
 * Holds optional lists of attribute names to include or exclude, and parcels both as string lists.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * @param include 取得したい属性を指定
 * @param exclude 除外したい属性を指定
 */
data class MyPageScreenLoggedOutInfoRequestCommon(

    @Json(name = "include")
    val include: List<String>? = null,

    @Json(name = "exclude")
    val exclude: List<String>? = null

) : Parcelable {
    override fun describeContents() = 0

    /**
     * No null flag is written here, because Parcel's string-list methods encode a null list
     * themselves and createStringArrayList returns null for it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(include)
        dest.writeStringList(exclude)
    }

    companion object CREATOR : Parcelable.Creator<MyPageScreenLoggedOutInfoRequestCommon> {
        override fun createFromParcel(parcel: Parcel): MyPageScreenLoggedOutInfoRequestCommon {
            // The two reads fill include and then exclude, the same order in which they were
            // written.
            return MyPageScreenLoggedOutInfoRequestCommon(
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<MyPageScreenLoggedOutInfoRequestCommon?> {
            return arrayOfNulls(size)
        }
    }

}
