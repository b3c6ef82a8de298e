/*
 * Holds the details of one size tag: lists of IDs and names, a display name and an Int flag named
 * itemExistFlg. Moshi maps it from JSON and Android can parcel it. writeToParcel and the Creator
 * go through the fields in declaration order, so a new field must go in at the same position in
 * both.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * サイズ情報詳細
 *
 * @param sizeTagId サイズ情報IDのリスト
 * @param sizeTagName サイズ情報名のリスト
 * @param sizeTagDisplayName サイズ情報表示名
 * @param itemExistFlg 在庫の存在有無フラグ。
 */
data class SizeInfov4InnerSizeTag(
    @Json(name = "sizeTagId")
    val sizeTagId: List<String>? = null,
    @Json(name = "sizeTagName")
    val sizeTagName: List<String>? = null,
    @Json(name = "sizeTagDisplayName")
    val sizeTagDisplayName: String? = null,
    @Json(name = "itemExistFlg")
    val itemExistFlg: Int? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        writer: Parcel,
        flags: Int
    ) {
        writer.writeStringList(sizeTagId)
        writer.writeStringList(sizeTagName)
        // writeString handles null itself, so the display name needs no flag; itemExistFlg does
        // need one, because it is a nullable Int and writeInt has no way to write null.
        writer.writeString(sizeTagDisplayName)
        // presence flag, then the value
        if (itemExistFlg == null) {
            writer.writeInt(0)
        } else {
            writer.writeInt(1)
            writer.writeInt(itemExistFlg)
        }
    }

    class Creator : Parcelable.Creator<SizeInfov4InnerSizeTag> {
        /**
         * Arguments are evaluated left to right, so the first readInt reads the flag and the
         * second reads the value only when the flag is non-zero; for example, 1, 3 gives 3, while
         * 0 gives null and uses up just one int.
         */
        override fun createFromParcel(
            reader: Parcel
        ) = SizeInfov4InnerSizeTag(
            reader.createStringArrayList(),
            reader.createStringArrayList(),
            reader.readString(),
            if (reader.readInt() == 0) null else reader.readInt()
        )

        override fun newArray(
            size: Int
        ): Array<SizeInfov4InnerSizeTag?> = arrayOfNulls(
            size
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SizeInfov4InnerSizeTag> = Creator()
    }
}
