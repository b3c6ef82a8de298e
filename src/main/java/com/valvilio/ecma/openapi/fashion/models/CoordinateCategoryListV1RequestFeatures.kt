/*
 * Wraps an optional nested category-info object. Moshi maps it to and from the JSON key
 * "coordinateCategoryInfo", and it is made Parcelable by handing off to the nested type's own
 * writeToParcel and CREATOR.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * <p>CoordinateCategoryListV1RequestFeatures</p>
 *
 * @property coordinateCategoryInfo <p>コーディネートカテゴリ情報</p>
 */
data class CoordinateCategoryListV1RequestFeatures(

    @Json(name = "coordinateCategoryInfo")
    val coordinateCategoryInfo: CoordinateCategoryListV1RequestFeaturesCoordinateCategoryInfo? = null

) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0/1 presence flag goes before the nested object so createFromParcel can restore null;
        // the writer and reader must keep this same order.
        out.writeInt(if (coordinateCategoryInfo == null) 0 else 1)
        coordinateCategoryInfo?.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CoordinateCategoryListV1RequestFeatures> {
        override fun createFromParcel(parcel: Parcel): CoordinateCategoryListV1RequestFeatures {
            return CoordinateCategoryListV1RequestFeatures(
                coordinateCategoryInfo = if(parcel.readInt() == 0) null else CoordinateCategoryListV1RequestFeaturesCoordinateCategoryInfo.CREATOR.createFromParcel(parcel)
            )
        }
        override fun newArray(size: Int): Array<CoordinateCategoryListV1RequestFeatures?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinateCategoryListV1RequestFeatures> = Creator()
    }
}
