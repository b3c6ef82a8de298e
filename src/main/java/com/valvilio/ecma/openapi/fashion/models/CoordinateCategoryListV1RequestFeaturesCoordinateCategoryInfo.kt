/*
 * Holds optional params plus include and exclude string lists, which Moshi maps to JSON. It is
 * flattened into a Parcel in a fixed order: params presence flag, params body, include, exclude.
 * createFromParcel reads the same sequence back, so any field that is added or reordered must
 * change both methods together.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * <p>コーディネートカテゴリ情報</p>
 *
 * @property params <p>パラメータ</p>
 */
data class CoordinateCategoryListV1RequestFeaturesCoordinateCategoryInfo(

    @Json(name = "params")
    val params: CoordinateCategoryListV1RequestFeaturesCoordinateCategoryInfoParams? = null,

    @Json(name = "include")
    val include: List<String>? = null,

    @Json(name = "exclude")
    val exclude: List<String>? = null

) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Flag 1 means a params body follows; 0 means null, and nothing else is written for
        // params.
        out.writeInt(if (params == null) 0 else 1)
        params?.writeToParcel(out, flags)
        // writeStringList records a null list as length -1, and createStringArrayList turns that
        // back into null, so the lists need no separate flag.
        out.writeStringList(include)
        out.writeStringList(exclude)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CoordinateCategoryListV1RequestFeaturesCoordinateCategoryInfo> {
        override fun createFromParcel(parcel: Parcel): CoordinateCategoryListV1RequestFeaturesCoordinateCategoryInfo {
            return CoordinateCategoryListV1RequestFeaturesCoordinateCategoryInfo(
                params = if(parcel.readInt() == 0) null else CoordinateCategoryListV1RequestFeaturesCoordinateCategoryInfoParams.CREATOR.createFromParcel(parcel),
                include = parcel.createStringArrayList(),
                exclude = parcel.createStringArrayList()
            )
        }
        override fun newArray(size: Int): Array<CoordinateCategoryListV1RequestFeaturesCoordinateCategoryInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinateCategoryListV1RequestFeaturesCoordinateCategoryInfo> = Creator()
    }
}
