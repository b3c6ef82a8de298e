/*
 * Holds the request's site code list and optional sex value under their JSON keys and makes them
 * Parcelable. The Parcel constructor reads the same two fields in the same order that
 * writeToParcel writes them.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class HomeScreenV3RequestCommonParams(
    @Json(name = "siteCd")
    val siteCd: List<String>,
    @Json(name = "sex")
    val sex: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<HomeScreenV3RequestCommonParams> {
        override fun createFromParcel(parcel: Parcel): HomeScreenV3RequestCommonParams {
            return HomeScreenV3RequestCommonParams(parcel)
        }

        override fun newArray(size: Int): Array<HomeScreenV3RequestCommonParams?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The non-null assertion throws if the list slot holds null; writeToParcel never writes null
     * there because siteCd is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(siteCd)
        parcel.writeString(sex)
    }
}
