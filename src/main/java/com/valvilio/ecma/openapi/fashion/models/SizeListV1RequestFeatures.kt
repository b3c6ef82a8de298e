/*
 * Feature block of a size-list request that holds one optional sizeListInfo object. writeToParcel
 * writes a flag int: 0 for null, or 1 followed by the nested object's own fields. createFromParcel
 * reads that flag and calls SizeListV1RequestsizeListInfo's CREATOR only when the flag is nonzero.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class SizeListV1RequestFeatures(
    @Json(name = "sizeListInfo") val sizeListInfo: SizeListV1RequestsizeListInfo? = null,
) : Parcelable {
    class Creator : Parcelable.Creator<SizeListV1RequestFeatures> {
        override fun createFromParcel(parcel: Parcel): SizeListV1RequestFeatures =
            SizeListV1RequestFeatures(
                sizeListInfo = if (0 != parcel.readInt()) SizeListV1RequestsizeListInfo.CREATOR.createFromParcel(parcel) else null,
            )

        /**
         * Returns an array of the requested size with every slot null, ready for the platform to
         * fill when it unparcels an array of this type.
         */
        override fun newArray(size: Int): Array<SizeListV1RequestFeatures?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (sizeListInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sizeListInfo!!.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SizeListV1RequestFeatures> = Creator()
    }
}
