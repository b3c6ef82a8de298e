/*
 * Holds an optional static content string and its name and copies them through a Parcel as two
 * strings in a fixed order. No presence flag is written, because writeString and readString carry
 * a null string themselves.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * 静的コンテンツ情報
 *
 * @property content 静的コンテンツ
 * @property contentName 静的コンテンツ名
 */
public data class StaticContentBenfitsStatusMyPageScreenInfo(
    @param:Json(name = "content")
    val content: String? = null,
    @param:Json(name = "contentName")
    val contentName: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order, content then contentName, must match the read order in
        // createFromParcel, or the two values come back swapped.
        out.writeString(content)
        out.writeString(contentName)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<StaticContentBenfitsStatusMyPageScreenInfo> = Creator()
    }

    public class Creator :
        Parcelable.Creator<StaticContentBenfitsStatusMyPageScreenInfo> {
        override fun createFromParcel(parcel: Parcel): StaticContentBenfitsStatusMyPageScreenInfo {
            val content = parcel.readString()
            val contentName = parcel.readString()
            return StaticContentBenfitsStatusMyPageScreenInfo(
                content, contentName
            )
        }

        override fun newArray(size: Int): Array<StaticContentBenfitsStatusMyPageScreenInfo?> =
            arrayOfNulls(size)
    }
}
