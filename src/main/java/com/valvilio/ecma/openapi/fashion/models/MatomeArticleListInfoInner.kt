/*
 * Holds one article entry (article URL, image URL, title and update date) that Moshi fills from
 * the JSON keys named in @Json, and lets it pass between Android components as a Parcelable. The
 * parcel constructor reads the four strings in the order writeToParcel writes them, and CREATOR
 * rebuilds instances through that constructor.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class MatomeArticleListInfoInner(

    @Json(name = "articleUrl")
    val articleUrl: String? = null,

    @Json(name = "imgUrl")
    val imgUrl: String? = null,

    @Json(name = "articleTitle")
    val articleTitle: String? = null,

    @Json(name = "updDate")
    val updDate: String? = null
) : Parcelable {

    /**
     * All four fields are strings, so swapping two reads here would not fail; it would silently
     * put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(articleUrl)
        parcel.writeString(imgUrl)
        parcel.writeString(articleTitle)
        parcel.writeString(updDate)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MatomeArticleListInfoInner> {
        override fun createFromParcel(parcel: Parcel): MatomeArticleListInfoInner {
            return MatomeArticleListInfoInner(parcel)
        }

        override fun newArray(size: Int): Array<MatomeArticleListInfoInner?> {
            return arrayOfNulls(size)
        }
    }
}
