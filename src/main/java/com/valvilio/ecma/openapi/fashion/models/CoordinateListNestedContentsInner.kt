/*
 * Pairs an optional key with an optional list of nested contents, and parcels the list as a
 * presence flag, an element count, then each element written inline in order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class CoordinateListNestedContentsInner(
    @Json(name = "key")
    val key: String? = null,
    @Json(name = "contents")
    val contents: List<CoordinateListNestedContentsInnerContents>? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) = out.run {
        writeString(key)
        if (contents == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The count is needed because elements carry no terminator: two elements write 1, 2,
            // then both elements, while an empty list writes 1, 0 and reads back as empty rather
            // than null.
            writeInt(contents.size)
            contents.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object {
        
        @Suppress("SAFE_PARCELABLE_FIELD_REQUIRES_EXPLICIT_JVM_FIELD")
        @JvmField
        val CREATOR = object : Parcelable.Creator<CoordinateListNestedContentsInner> {
            override fun createFromParcel(parcel: Parcel) =
                CoordinateListNestedContentsInner(
                    key = parcel.readString(),
                    contents =
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            (0..<parcel.readInt()).map {
                                // Each call reads one element's fields from the current position,
                                // so elements come back in the order they were written.
                                CoordinateListNestedContentsInnerContents.CREATOR.createFromParcel(parcel)
                            }
                        },
                )

            override fun newArray(size: Int) = arrayOfNulls<CoordinateListNestedContentsInner>(size)
        }
    }
}
