/*
 * Carries one size tag group and a list of size tags, filled from JSON by Moshi through the @Json
 * keys, and flattens them into an Android Parcel and back. writeToParcel writes a 0/1 presence int
 * and then the group's own fields, followed by a presence int, a count and each tag in turn.
 * Creator.createFromParcel must read in exactly that order, handing the nested parts to the group
 * and tag CREATORs.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

public data class FashionItemSearchV3ListSizeInfo(
    @param:Json(name = "sizeTagGroup")
    public val sizeTagGroup: FashionItemSearchV3ListSizeTagGroup? = null,
    @param:Json(name = "sizeTag")
    public val sizeTag: List<FashionItemSearchV3ListSizeTag>? = null
) : Parcelable {
    public class Creator : Parcelable.Creator<FashionItemSearchV3ListSizeInfo> {
        override fun createFromParcel(parcel: Parcel): FashionItemSearchV3ListSizeInfo =
            FashionItemSearchV3ListSizeInfo(
                sizeTagGroup = if (parcel.readInt() == 0) {
                    null
                } else {
                    FashionItemSearchV3ListSizeTagGroup.CREATOR.createFromParcel(parcel)
                },
                sizeTag = if (parcel.readInt() == 0) {
                    null
                } else {
                    mutableListOf<FashionItemSearchV3ListSizeTag>().apply {
                        // The count written by writeToParcel drives this loop: for three tags the
                        // parcel holds 1, 3 and then the three tags, so i runs 3, 2, 1 and stops
                        // at 0. An empty list comes back as an empty list, not as null.
                        var i = parcel.readInt()
                        while (i != 0) {
                            add(
                                FashionItemSearchV3ListSizeTag.CREATOR.createFromParcel(
                                    parcel
                                )
                            )
                            i--
                        }
                    }
                }
            )

        override fun newArray(size: Int): Array<FashionItemSearchV3ListSizeInfo?> = arrayOfNulls(size)

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The 0/1 flag lets the reader tell a missing group from a present one before it tries
            // to read the group's fields.
            if (sizeTagGroup == null) {
                writeInt(0)
            } else {
                writeInt(1)
                sizeTagGroup.writeToParcel(this, flags)
            }
            if (sizeTag == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size must come before the entries, because the reader has no other way to
                // know how many tags follow.
                writeInt(sizeTag.size)
                sizeTag.forEach { entry ->
                    entry.writeToParcel(this, flags)
                }
            }
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<FashionItemSearchV3ListSizeInfo> = Creator()

    }
}
