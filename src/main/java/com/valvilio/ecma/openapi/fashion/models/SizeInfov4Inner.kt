/*
 * Describes one size entry: an optional size tag group and an optional list of size tags, which
 * Moshi maps from JSON and Android can parcel. writeToParcel writes a flag and the group's fields,
 * then a flag, a count and each tag's fields. createFromParcel reads that same sequence back. The
 * nested objects are written inline with no type marker, so this order must match both this
 * Creator and the nested CREATOR implementations.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * サイズ情報
 *
 * @param sizeTag サイズ情報詳細
 */
data class SizeInfov4Inner(
    @Json(name = "sizeTagGroup")
    val sizeTagGroup: SizeInfov4InnerSizeTagGroup? = null,
    @Json(name = "sizeTag")
    val sizeTag: List<SizeInfov4InnerSizeTag>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        writer: Parcel,
        flags: Int
    ) {
        // A null group writes only the 0 flag, so none of the group's fields follow it.
        if (sizeTagGroup == null) {
            writer.writeInt(0)
        } else {
            writer.writeInt(1)
            sizeTagGroup.writeToParcel(writer, flags)
        }
        // presence flag, element count, then each element
        if (sizeTag == null) {
            writer.writeInt(0)
        } else {
            writer.writeInt(1)
            // The count lets the reader rebuild the list without a marker on each element; for
            // example, two tags write 1, 2 and then each tag's fields in turn, while an empty list
            // writes 1, 0 and comes back empty, not null.
            writer.writeInt(sizeTag.size)
            for (tag in sizeTag) {
                tag.writeToParcel(writer, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<SizeInfov4Inner> {
        override fun createFromParcel(
            reader: Parcel
        ): SizeInfov4Inner {
            val sizeTagGroup = if (reader.readInt() == 0) null else SizeInfov4InnerSizeTagGroup.CREATOR.createFromParcel(reader)
            var sizeTag: ArrayList<SizeInfov4InnerSizeTag>? = null
            // A 0 flag leaves sizeTag null; any other value reads a count and loops that many
            // times, so a count of 0 gives an empty list.
            if (reader.readInt() != 0) {
                val count = reader.readInt()
                // ArrayList(count) only sets the starting capacity; a negative count throws
                // IllegalArgumentException here.
                sizeTag = ArrayList(count)
                for (i in 0 until count) {
                    sizeTag.add(SizeInfov4InnerSizeTag.CREATOR.createFromParcel(reader))
                }
            }
            return SizeInfov4Inner(
                sizeTagGroup,
                sizeTag
            )
        }

        override fun newArray(
            size: Int
        ): Array<SizeInfov4Inner?> = arrayOfNulls(
            size
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SizeInfov4Inner> = Creator()
    }
}
