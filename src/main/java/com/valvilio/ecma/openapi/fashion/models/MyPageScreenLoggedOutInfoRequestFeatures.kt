/*
 * Wraps one optional feature option, reusing the member point info type from the home screen
 * request, for Moshi decoding and Android parceling.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * マイページ画面機能オプション
 */
data class MyPageScreenLoggedOutInfoRequestFeatures(

    @Json(name = "myPageScreenLoggedOutInfo")
    val myPageScreenLoggedOutInfo: HomeScreenRequestFeaturesMemberPointInfo? = null

) : Parcelable {
    override fun describeContents() = 0

    /**
     * A 0 flag stands for null. Otherwise 1 comes before the nested object's parcel form, which
     * its CREATOR reads back directly after the flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (myPageScreenLoggedOutInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            myPageScreenLoggedOutInfo.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MyPageScreenLoggedOutInfoRequestFeatures> {
        override fun createFromParcel(parcel: Parcel): MyPageScreenLoggedOutInfoRequestFeatures {
            // The reader must consume exactly what writeToParcel wrote, so that later fields in an
            // enclosing parcel stay aligned.
            return MyPageScreenLoggedOutInfoRequestFeatures(
                if (parcel.readInt() == 0) null else HomeScreenRequestFeaturesMemberPointInfo.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<MyPageScreenLoggedOutInfoRequestFeatures?> {
            return arrayOfNulls(size)
        }
    }

}
