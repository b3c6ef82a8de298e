/*
 * Carries an optional list of content entries, decoded from JSON by Moshi and moved across Android
 * Parcels. writeToParcel writes a 0/1 null flag, then the entry count and each entry, and CREATOR
 * reads them back in that exact order, so both sides must change together.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class MyPageScreenLoggedOutInfoData(

    @Json(name = "contents")
    val contents: List<MyPageScreenLoggedOutInfoContentsInner>? = null

) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only 0, while an empty list writes 1 and then a count of 0, so the
        // reader restores an empty list rather than null.
        if (contents == null) {
            dest.writeInt(0)
        } else {
            // Presence flag, then the size, then each element
            dest.writeInt(1)
            dest.writeInt(contents.size)
            for (item in contents) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<MyPageScreenLoggedOutInfoData> {
        override fun createFromParcel(parcel: Parcel): MyPageScreenLoggedOutInfoData {
            return MyPageScreenLoggedOutInfoData(
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<MyPageScreenLoggedOutInfoContentsInner>(size)
                    repeat(size) {
                        list.add(MyPageScreenLoggedOutInfoContentsInner.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<MyPageScreenLoggedOutInfoData?> {
            return arrayOfNulls(size)
        }
    }

}
