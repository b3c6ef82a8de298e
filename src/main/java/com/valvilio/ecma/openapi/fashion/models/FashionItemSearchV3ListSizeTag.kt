/*
 * Holds the ids, names, display name and existence flag of one size tag, read from JSON by Moshi
 * and copied through a Parcel. Fields are written and read in one fixed order, so adding or
 * reordering a field means changing both writeToParcel and Creator.createFromParcel.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

public data class FashionItemSearchV3ListSizeTag(
    @param:Json(name = "sizeTagId")
    public val sizeTagId: List<String>? = null,
    @param:Json(name = "sizeTagName")
    public val sizeTagName: List<String>? = null,
    @param:Json(name = "sizeTagDisplayName")
    public val sizeTagDisplayName: String? = null,
    @param:Json(name = "itemExistFlg")
    public val itemExistFlg: Int? = null
) : Parcelable {
    public class Creator : Parcelable.Creator<FashionItemSearchV3ListSizeTag> {
        override fun createFromParcel(parcel: Parcel): FashionItemSearchV3ListSizeTag =
            FashionItemSearchV3ListSizeTag(
                sizeTagId = parcel.createStringArrayList(),
                sizeTagName = parcel.createStringArrayList(),
                sizeTagDisplayName = parcel.readString(),
                itemExistFlg = if (parcel.readInt() == 0) {
                    null
                } else parcel.readInt()
            )

        override fun newArray(size: Int): Array<FashionItemSearchV3ListSizeTag?> = arrayOfNulls(size)

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // writeStringList records a null list itself, and createStringArrayList returns null
            // for it, so these lists need no separate presence flag.
            writeStringList(sizeTagId)
            writeStringList(sizeTagName)
            writeString(sizeTagDisplayName)
            if (itemExistFlg == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(itemExistFlg)
            }
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<FashionItemSearchV3ListSizeTag> = Creator()

    }
}
