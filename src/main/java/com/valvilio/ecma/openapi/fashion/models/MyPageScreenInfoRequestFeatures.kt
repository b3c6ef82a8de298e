/*
 * Groups the optional memberPointInfo and benefitsStatusInfo request sections for Moshi JSON
 * mapping and Parcel transfer. It is the type of MyPageScreenInfoRequest's features field. Each
 * section is parceled as a presence flag of 0 or 1 ahead of that section's own parcel data.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class MyPageScreenInfoRequestFeatures(
    @Json(name="memberPointInfo")
    val memberPointInfo: HomeScreenRequestFeaturesMemberPointInfo? = null,
    @Json(name="benefitsStatusInfo")
    val benefitsStatusInfo: MyPageScreenInfoRequestFeaturesBenefitsStatusInfo? = null,
) : Parcelable {
    /**
     * The read order, memberPointInfo then benefitsStatusInfo, must match writeToParcel. A
     * mismatch would hand one section's data to the other section's creator.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else HomeScreenRequestFeaturesMemberPointInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else MyPageScreenInfoRequestFeaturesBenefitsStatusInfo.CREATOR.createFromParcel(parcel),
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (memberPointInfo==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            memberPointInfo.writeToParcel(parcel, flags)
        }
        if (benefitsStatusInfo==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            benefitsStatusInfo.writeToParcel(parcel, flags)
        }
    }

    /**
     * Serves as the static CREATOR, which MyPageScreenInfoRequest calls to rebuild this object
     * from the current parcel position.
     */
    companion object CREATOR : Parcelable.Creator<MyPageScreenInfoRequestFeatures> {
        override fun createFromParcel(parcel: Parcel): MyPageScreenInfoRequestFeatures {
            return MyPageScreenInfoRequestFeatures(parcel)
        }

        override fun newArray(size: Int): Array<MyPageScreenInfoRequestFeatures?> {
            return arrayOfNulls(size)
        }
    }
}
