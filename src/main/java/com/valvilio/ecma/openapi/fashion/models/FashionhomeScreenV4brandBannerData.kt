/*
 * Carries a brand banner's title entries and content entries, which Moshi maps from the "title"
 * and "contents" JSON keys, and makes the whole structure Parcelable. writeToParcel flattens both
 * lists into the parcel. The nested Creator reads them back in the same order and hands each
 * element to that element type's own CREATOR, just as writing hands each element to its own
 * writeToParcel. Any change to the order on one side must be mirrored on the other, or later reads
 * will pick up the wrong values.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class FashionhomeScreenV4brandBannerData(
    /* bannerのタイトルリストオブジェクトが含まれます */
    @Json(name = "title")
    val title: List<FashionhomeScreenV4brandBannerDataTitle>? = null,
    /* bannerのコンテンツリストオブジェクトが含まれます */
    @Json(name = "contents")
    val contents: List<FashionhomeScreenV4brandBannerDataContents>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FashionhomeScreenV4brandBannerData> {
        override fun createFromParcel(
            parcel: Parcel
        ): FashionhomeScreenV4brandBannerData {
            // The arguments are read by position, title first and then contents, to match
            // writeToParcel. A leading 0 yields null, and any other value is followed by a count.
            return FashionhomeScreenV4brandBannerData(
                if (parcel.readInt() == 0)
                    null
                else
                    mutableListOf<FashionhomeScreenV4brandBannerDataTitle>()
                        .apply {
                            // The count sets how many element records are consumed. A count of 0
                            // gives an empty list that is not null, which is kept apart from the
                            // null case.
                            repeat(parcel.readInt()) {
                                add(
                                    FashionhomeScreenV4brandBannerDataTitle.CREATOR
                                        .createFromParcel(parcel)
                                )
                            }
                        },
                if (parcel.readInt() == 0)
                    null
                else
                    mutableListOf<FashionhomeScreenV4brandBannerDataContents>()
                        .apply {
                            repeat(parcel.readInt()) {
                                add(
                                    FashionhomeScreenV4brandBannerDataContents.CREATOR
                                        .createFromParcel(parcel)
                                )
                            }
                        }
            )
        }

        override fun newArray(size: Int): Array<FashionhomeScreenV4brandBannerData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android framework looks
         * for a Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FashionhomeScreenV4brandBannerData> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Lists are written as a presence flag, then the size, then each element
        if (title == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, a title list of two entries writes 1, then 2, then each entry's string.
            // A null contents list then adds a single 0.
            parcel.writeInt(title.size)
            title.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (contents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contents.size)
            contents.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

}
