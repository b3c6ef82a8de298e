/*
 * Wraps the request's optional common and features sections for Moshi JSON mapping and Parcel
 * transfer. Each section is written as a presence flag followed by the nested object's own
 * writeToParcel output. The private constructor reads them back in the same order through the
 * nested CREATOR objects.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class MyPageScreenInfoRequest(
    @Json(name="common")
val common: MyPageScreenInfoRequestCommon? = null,
    @Json(name="features")
val features: MyPageScreenInfoRequestFeatures? = null,
) : Parcelable {
    /**
     * A flag of 0 means the section was null and nothing more follows for it. Otherwise the nested
     * creator consumes exactly what that section wrote.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else MyPageScreenInfoRequestCommon.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else MyPageScreenInfoRequestFeatures.CREATOR.createFromParcel(parcel),
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (common==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            common.writeToParcel(parcel, flags)
        }
        if (features==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            features.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MyPageScreenInfoRequest> {
        override fun createFromParcel(parcel: Parcel): MyPageScreenInfoRequest {
            return MyPageScreenInfoRequest(parcel)
        }

        override fun newArray(size: Int): Array<MyPageScreenInfoRequest?> {
            return arrayOfNulls(size)
        }
    }
}
