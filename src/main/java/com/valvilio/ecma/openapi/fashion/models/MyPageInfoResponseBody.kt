/*
 * Holds the optional my-page info mapped by Moshi from the "myPageInfo" JSON key and lets it cross
 * Android component boundaries as a Parcel. writeToParcel writes a 0/1 presence int and then the
 * nested object's fields. CREATOR reads that int first and calls the nested creator only when it
 * is 1.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class MyPageInfoResponseBody (

    @Json(name = "myPageInfo")
    val myPageInfo: MyPageInfoList? = null

) : Parcelable {
    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Presence flag, then the nested parcelable
        if (myPageInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            myPageInfo.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MyPageInfoResponseBody> {
        override fun createFromParcel(parcel: Parcel): MyPageInfoResponseBody {
            // This read must mirror writeToParcel exactly, because any extra or missing read
            // shifts every later value in the parcel.
            return MyPageInfoResponseBody(
                myPageInfo = if (parcel.readInt() == 0) null else parcelableCreator<MyPageInfoList>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MyPageInfoResponseBody?> {
            return arrayOfNulls(size)
        }
    }

}
