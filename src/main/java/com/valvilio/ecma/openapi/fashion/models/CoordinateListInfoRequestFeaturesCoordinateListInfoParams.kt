/*
 * Holds the query parameters of a coordinate list request, mapped to and from JSON keys by Moshi
 * through the @Json names, and lets the object pass between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, because a
 * Parcel stores values by position with no names.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class CoordinateListInfoRequestFeaturesCoordinateListInfoParams(
    @Json(name = "siteCd")
    val siteCd: String? = null,
    @Json(name = "gender")
    val gender: String? = null,
    @Json(name = "categoryCd")
    val categoryCd: String? = null,
    @Json(name = "brandName")
    val brandName: String? = null,
    @Json(name = "brandUrl")
    val brandUrl: String? = null,
    @Json(name = "makerName")
    val makerName: List<String?>? = null,
    @Json(name = "modelCd")
    val modelCd: String? = null,
    @Json(name = "cnt")
    val cnt: Int? = null,
    @Json(name = "page")
    val page: Int? = null,
    @Json(name = "sort")
    val sort: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) = out.run {
        writeString(siteCd)
        writeString(gender)
        writeString(categoryCd)
        writeString(brandName)
        writeString(brandUrl)
        // A null list comes back as null through writeStringList and createStringArrayList, and
        // null entries inside the list are kept as null.
        writeStringList(makerName)
        writeString(modelCd)
        // A nullable Int gets a presence flag first: cnt = 20 writes 1 then 20, while null writes
        // only 0, so the reader knows whether a value follows.
        if (cnt == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(cnt)
        }
        if (page == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(page)
        }
        writeString(sort)
    }

    companion object {
        
        @Suppress("SAFE_PARCELABLE_FIELD_REQUIRES_EXPLICIT_JVM_FIELD")
        @JvmField
        val CREATOR = object : Parcelable.Creator<CoordinateListInfoRequestFeaturesCoordinateListInfoParams> {
            // Reads the fields in exactly the order writeToParcel wrote them; adding, removing or
            // reordering a field on one side only would shift every later read.
            override fun createFromParcel(parcel: Parcel) =
                CoordinateListInfoRequestFeaturesCoordinateListInfoParams(
                    siteCd = parcel.readString(),
                    gender = parcel.readString(),
                    categoryCd = parcel.readString(),
                    brandName = parcel.readString(),
                    brandUrl = parcel.readString(),
                    makerName = parcel.createStringArrayList(),
                    modelCd = parcel.readString(),
                    cnt =
                        if (parcel.readInt() == 0) {
                            // A 0 flag means no value was written, so nothing more is read for
                            // this field.
                            null
                        } else {
                            parcel.readInt()
                        },
                    page =
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt()
                        },
                    sort = parcel.readString(),
                )

            override fun newArray(size: Int) = arrayOfNulls<CoordinateListInfoRequestFeaturesCoordinateListInfoParams>(size)
        }
    }
}
