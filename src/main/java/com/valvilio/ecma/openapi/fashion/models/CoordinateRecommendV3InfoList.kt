/*
 * Pairs optional recommendation data with an optional error, each mapped from a JSON key, so a
 * value may carry either, both or neither. It also provides a readable toString and Parcel
 * support. Each field goes into the parcel as a 0/1 flag followed by the nested object's fields.
 * The Creator reads them back data first, then error.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CoordinateRecommendV3InfoList(

    @Json(name = "data")
    val data: CoordinateRecommendV3InfoData? = null,

    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return buildString {
            append("CoordinateRecommendV3InfoList(data=").append(data).append(", error=")
                .append(error).append(')')
        }
    }

    /**
     * For example, an error with no data writes 0, then 1, then the error's fields. This
     * data-then-error order must match the Creator.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
        if (error == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            error.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<CoordinateRecommendV3InfoList> {
        override fun createFromParcel(parcel: Parcel): CoordinateRecommendV3InfoList {
            // Only a flag of 0 means null, so any other value makes the nested creator read fields
            // from the parcel.
            return CoordinateRecommendV3InfoList(
                data = if (parcel.readInt() == 0) null else CoordinateRecommendV3InfoData.CREATOR.createFromParcel(
                    parcel
                ),
                error = if (parcel.readInt() == 0) null else ErrorResponseCodeMessage.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        /**
         * Returns a typed array of the requested size with every slot null, for the caller to
         * fill.
         */
        override fun newArray(size: Int): Array<CoordinateRecommendV3InfoList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinateRecommendV3InfoList> = Creator()
    }
}
