/*
 * Holds one nested content entry as Moshi maps it from JSON keys: image path, URL, height, brand
 * name and an optional gender block. It also lets Android pass the entry through a Parcel.
 * writeToParcel and createFromParcel must walk the fields in the same order: four strings, then a
 * presence flag, then the gender's own parcel data.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

data class CoordinateListNestedContentsInnerContents (

    @Json(name = "imagePath")
    val imagePath: kotlin.String? = null,

    @Json(name = "url")
    val url: kotlin.String? = null,

    @Json(name = "height")
    val height: kotlin.String? = null,

    @Json(name = "brandName")
    val brandName: kotlin.String? = null,

    @Json(name = "gender")
    val gender: CoordinateListNestedContentsInnerGender? = null
) : android.os.Parcelable {

    companion object {
        @JvmField public final val CREATOR: android.os.Parcelable.Creator<CoordinateListNestedContentsInnerContents> =
            object : android.os.Parcelable.Creator<CoordinateListNestedContentsInnerContents> {
                override fun createFromParcel(source: android.os.Parcel): CoordinateListNestedContentsInnerContents {
                    // Reads the strings in the order writeToParcel wrote them. A gender flag of 0
                    // gives null and reads nothing more, while any other value hands the remaining
                    // data to the gender creator.
                    return CoordinateListNestedContentsInnerContents(source.readString(),source.readString(),source.readString(),source.readString(),source.readInt().takeIf { it != 0 } ?.let { CoordinateListNestedContentsInnerGender.CREATOR.createFromParcel(source) })
                }
                override fun newArray(size: Int): Array<CoordinateListNestedContentsInnerContents?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int { 
        // Returning 0 reports that the contents hold no file descriptors.
        return 0 
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(this.imagePath)
        dest.writeString(this.url)
        dest.writeString(this.height)
        dest.writeString(this.brandName)
        // Writes 0 for a missing gender, or 1 followed by the gender's fields, so the reader knows
        // whether any gender data follows.
        gender.let { it ->
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }
}
