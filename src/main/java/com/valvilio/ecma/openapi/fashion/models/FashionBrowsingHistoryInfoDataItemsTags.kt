/*
 * Holds tag data for one browsing history item, bound to JSON through @Json, and parcels it field
 * by field in declaration order. The nullable Int unusedNaviTags needs an explicit presence flag
 * before its value. The two strings, commonTags and uniqueTags, go through writeString and
 * readString, which record null on their own. createFromParcel mirrors this sequence exactly, so
 * the number and order of writes and reads must stay matched.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

/**
 * The tag information in a browsing history item.
 */
data class FashionBrowsingHistoryInfoDataItemsTags(
    @Json(name = "unusedNaviTags") val unusedNaviTags: Int? = null,
    @Json(name = "commonTags") val commonTags: String? = null,
    @Json(name = "uniqueTags") val uniqueTags: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionBrowsingHistoryInfoDataItemsTags> =
            object : Parcelable.Creator<FashionBrowsingHistoryInfoDataItemsTags> {
                // Example: unusedNaviTags = 5 with commonTags null is written as 1, 5, then a null
                // string, then uniqueTags. The reader restores 5, then null, then the string.
                override fun createFromParcel(source: Parcel): FashionBrowsingHistoryInfoDataItemsTags = FashionBrowsingHistoryInfoDataItemsTags(
                    unusedNaviTags = if (source.readInt() == 0) null else source.readInt(),
                    commonTags = source.readString(),
                    uniqueTags = source.readString(),
                )

                override fun newArray(size: Int): Array<FashionBrowsingHistoryInfoDataItemsTags?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // A value of 0 is written as 1, 0, so a stored zero stays distinct from an absent field.
        if (unusedNaviTags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(unusedNaviTags)
        }
        // No presence flag is written here, because writeString already encodes null and
        // readString returns it.
        parcel.writeString(commonTags)
        parcel.writeString(uniqueTags)
    }
}
