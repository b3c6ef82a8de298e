package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

/**
 * A browsing history item: its image and the full item url.
 */
data class FashionBrowsingHistoryInfoDataItems(
    @Json(name = "imageUrl") val imageUrl: String? = null,
    @Json(name = "itemUrlFull") val itemUrlFull: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionBrowsingHistoryInfoDataItems> =
            object : Parcelable.Creator<FashionBrowsingHistoryInfoDataItems> {
                // Order must match writeToParcel: imageUrl, then itemUrlFull.
                override fun createFromParcel(source: Parcel): FashionBrowsingHistoryInfoDataItems = FashionBrowsingHistoryInfoDataItems(
                    imageUrl = source.readString(),
                    itemUrlFull = source.readString(),
                )

                override fun newArray(size: Int): Array<FashionBrowsingHistoryInfoDataItems?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Parcel's string methods carry null themselves, so no presence flag is needed.
        parcel.writeString(imageUrl)
        parcel.writeString(itemUrlFull)
    }
}
