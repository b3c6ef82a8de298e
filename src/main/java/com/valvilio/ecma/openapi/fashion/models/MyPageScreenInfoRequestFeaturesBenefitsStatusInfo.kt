/*
 * Holds the benefits status request fragment: optional nested params plus include and exclude
 * string lists, mapped from JSON by Moshi and copied through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: a params flag and params,
 * then include, then exclude.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class MyPageScreenInfoRequestFeaturesBenefitsStatusInfo(
    @Json(name = "params") val params: MyPageScreenInfoRequestFeaturesBenefitsStatusInfoParams? = null,
    @Json(name = "include") val include: List<String>? = null,
    @Json(name = "exclude") val exclude: List<String>? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 or 1 flag goes before params so the reader knows whether nested data follows;
        // without it, a null could not be told apart from the next field's bytes.
        if (params == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            params.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(include)
        parcel.writeStringList(exclude)
    }

    companion object CREATOR : Parcelable.Creator<MyPageScreenInfoRequestFeaturesBenefitsStatusInfo> {
        override fun createFromParcel(parcel: Parcel): MyPageScreenInfoRequestFeaturesBenefitsStatusInfo {
            return MyPageScreenInfoRequestFeaturesBenefitsStatusInfo(parcel.run { if (readInt() == 0) null else MyPageScreenInfoRequestFeaturesBenefitsStatusInfoParams.createFromParcel(parcel) }, parcel.createStringArrayList(), parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<MyPageScreenInfoRequestFeaturesBenefitsStatusInfo?> = arrayOfNulls(size)
    }
}
