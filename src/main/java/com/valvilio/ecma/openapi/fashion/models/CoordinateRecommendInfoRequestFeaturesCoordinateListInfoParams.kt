/*
 * Holds optional request values (brand, category, counts, page, sort and maker names) that Moshi
 * maps to JSON and that Android can write to a Parcel. The parcel layout has no field names, so
 * Creator.createFromParcel must read each field in exactly the order writeToParcel writes it.
 * Adding, removing or reordering a property means changing both methods together.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CoordinateRecommendInfoRequestFeaturesCoordinateListInfoParams(

    @Json(name = "brandName")
    val brandName: String? = null,

    @Json(name = "brandUrl")
    val brandUrl: String? = null,

    @Json(name = "categoryCd")
    val categoryCd: String? = null,

    @Json(name = "cnt")
    val cnt: Int? = null,

    @Json(name = "sex")
    val sex: Int? = null,

    @Json(name = "makerName")
    val makerName: List<String>? = null,

    @Json(name = "modelCd")
    val modelCd: String? = null,

    @Json(name = "page")
    val page: Int? = null,

    @Json(name = "siteCd")
    val siteCd: String? = null,

    @Json(name = "sort")
    val sort: String? = null,

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings are written directly because Parcel.writeString accepts null. The nullable ints need
     * a separate flag because writeInt cannot express null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(brandName)
        out.writeString(brandUrl)
        out.writeString(categoryCd)
        // For cnt = 5 this writes 1 and then 5. For a null cnt it writes only 0, so the reader
        // must check the flag before it reads a second int.
        if (cnt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(cnt)
        }
        if (sex == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sex)
        }
        out.writeStringList(makerName)
        out.writeString(modelCd)
        if (page == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(page)
        }
        out.writeString(siteCd)
        out.writeString(sort)
    }

    class Creator : Parcelable.Creator<CoordinateRecommendInfoRequestFeaturesCoordinateListInfoParams> {
        override fun createFromParcel(parcel: Parcel): CoordinateRecommendInfoRequestFeaturesCoordinateListInfoParams {
            // Kotlin evaluates named arguments in the order they are written, which keeps each
            // readInt flag paired with its value. Moving one argument would shift every later
            // read.
            return CoordinateRecommendInfoRequestFeaturesCoordinateListInfoParams(
                brandName = parcel.readString(),
                brandUrl = parcel.readString(),
                categoryCd = parcel.readString(),
                cnt = if (parcel.readInt() == 0) null else parcel.readInt(),
                sex = if (parcel.readInt() == 0) null else parcel.readInt(),
                makerName = parcel.createStringArrayList(),
                modelCd = parcel.readString(),
                page = if (parcel.readInt() == 0) null else parcel.readInt(),
                siteCd = parcel.readString(),
                sort = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CoordinateRecommendInfoRequestFeaturesCoordinateListInfoParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinateRecommendInfoRequestFeaturesCoordinateListInfoParams> = Creator()
    }

}
