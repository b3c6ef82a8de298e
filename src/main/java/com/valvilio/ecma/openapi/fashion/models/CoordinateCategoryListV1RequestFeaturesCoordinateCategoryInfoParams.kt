/*
 * Carries the request parameters siteCd, sex and makerName as nullable strings and string lists,
 * which Moshi serializes under matching JSON keys. It is written to a Parcel as siteCd, sex,
 * makerName and read back in that order. The enclosing info type writes the presence flag that
 * decides whether this body is present at all.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * <p>パラメータ</p>
 *
 * @property siteCd <p>サイトコード</p>
 * @property sex <p>性別</p>
 * @property makerName <p>メーカー名</p>
 */
data class CoordinateCategoryListV1RequestFeaturesCoordinateCategoryInfoParams(

    @Json(name = "siteCd")
    val siteCd: List<String>? = null,

    @Json(name = "sex")
    val sex: String? = null,

    @Json(name = "makerName")
    val makerName: List<String>? = null

) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // There are no presence flags here because writeStringList and writeString each encode
        // null themselves, so nulls survive the round trip.
        out.writeStringList(siteCd)
        out.writeString(sex)
        out.writeStringList(makerName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CoordinateCategoryListV1RequestFeaturesCoordinateCategoryInfoParams> {
        override fun createFromParcel(parcel: Parcel): CoordinateCategoryListV1RequestFeaturesCoordinateCategoryInfoParams {
            return CoordinateCategoryListV1RequestFeaturesCoordinateCategoryInfoParams(
                siteCd = parcel.createStringArrayList(),
                sex = parcel.readString(),
                makerName = parcel.createStringArrayList()
            )
        }
        override fun newArray(size: Int): Array<CoordinateCategoryListV1RequestFeaturesCoordinateCategoryInfoParams?> {
            // Returns an array of nulls of the given size for Parcel to fill; for example, size 3
            // gives [null, null, null].
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinateCategoryListV1RequestFeaturesCoordinateCategoryInfoParams> = Creator()
    }
}
