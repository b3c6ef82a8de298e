/*
 * Request body for a size list that pairs common search parameters with a feature block, both
 * optional. Parceling follows a flag-then-object pattern: writeToParcel writes 1 plus the nested
 * object's fields, or just 0 for null. createFromParcel reads common before features, in that same
 * order, and passes each nonzero flag on to the nested type's CREATOR.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class SizeListV1Request(
    @Json(name = "common") val common: FashionItemSearchRequestCommon? = null,
    @Json(name = "features") val features: SizeListV1RequestFeatures? = null,
) : Parcelable {
    class Creator : Parcelable.Creator<SizeListV1Request> {
        override fun createFromParcel(parcel: Parcel): SizeListV1Request =
            SizeListV1Request(
                common = if (0 != parcel.readInt()) FashionItemSearchRequestCommon.CREATOR.createFromParcel(parcel) else null,
                features = if (0 != parcel.readInt()) SizeListV1RequestFeatures.CREATOR.createFromParcel(parcel) else null,
            )

        override fun newArray(size: Int): Array<SizeListV1Request?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (common == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! cannot throw here, because this branch runs only when common is non-null.
            common!!.writeToParcel(parcel, flags)
        }
        if (features == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            features!!.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SizeListV1Request> = Creator()
    }
}
