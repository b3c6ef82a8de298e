/*
 * Builds the member-point API request from an optional CommonFilter and optional
 * MemberPointAPIRequestFeatures, and carries it through Android Parcels. Each nested object is
 * written as a 0 or 1 marker followed by its own writeToParcel output, and the parcel constructor
 * reads them back in the same order, common first and then features.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class MemberPointAPIRequest(

    @Json(name = "common")
    val common: CommonFilter? = null,

    @Json(name = "features")
    val features: MemberPointAPIRequestFeatures? = null

) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let {   CommonFilter.CREATOR.createFromParcel(parcel)},
        parcel.readInt().takeIf { it != 0 }?.let {   MemberPointAPIRequestFeatures.CREATOR.createFromParcel(parcel)}
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(common == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            common.writeToParcel(parcel, flags)
        }
        // The reader finds this marker at the right place only if CommonFilter's parcel reading
        // consumes exactly what common wrote above.
        if(features == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            features.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MemberPointAPIRequest> {
        override fun createFromParcel(parcel: Parcel): MemberPointAPIRequest {
            return MemberPointAPIRequest(parcel)
        }

        override fun newArray(size: Int): Array<MemberPointAPIRequest?> {
            return arrayOfNulls(size)
        }
    }

}
