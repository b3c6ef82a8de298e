/*
 * Carries three optional flags (men, women, kids) that Moshi fills from JSON and Android can send
 * through a Parcel. Each nullable Boolean goes out as a presence int, followed by 1 or 0 for the
 * value only when it is present. The men, women, kids order in writeToParcel is the order
 * createFromParcel reads back.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

data class CoordinateListNestedContentsInnerGender (

    @Json(name = "men")
    val men: kotlin.Boolean? = null,

    @Json(name = "women")
    val women: kotlin.Boolean? = null,

    @Json(name = "kids")
    val kids: kotlin.Boolean? = null
) : android.os.Parcelable {

    companion object {
        @JvmField val CREATOR: android.os.Parcelable.Creator<CoordinateListNestedContentsInnerGender> =
            object : android.os.Parcelable.Creator<CoordinateListNestedContentsInnerGender> {
                override fun createFromParcel(source: android.os.Parcel): CoordinateListNestedContentsInnerGender {
                    // For each field, a flag of 0 gives null and consumes nothing more. Otherwise
                    // the next int becomes true when nonzero, so men = false is written as 1, 0
                    // and read back as false rather than null.
                    return CoordinateListNestedContentsInnerGender(source.readInt().takeIf { it != 0 } ?.let { source.readInt() != 0 },source.readInt().takeIf { it != 0 } ?.let { source.readInt() != 0 },source.readInt().takeIf { it != 0 } ?.let { source.readInt() != 0 })
                }
                override fun newArray(size: Int): Array<CoordinateListNestedContentsInnerGender?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int { 
        return 0 
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        // Skipping the value int for null keeps the stream aligned with the reader, which reads a
        // value only after a nonzero flag.
        men.let { it ->
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }
        women.let { it ->
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }
        // Kids comes last on both sides, so any data after this object starts right after these
        // ints.
        kids.let { it ->
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }
    }
}
