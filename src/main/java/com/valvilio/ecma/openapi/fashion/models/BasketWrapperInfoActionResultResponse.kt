/*
 * Holds the result of a basket wrapper action (code, message, error list, session key and manage
 * ID), read from JSON by Moshi and made Parcelable. The strings go straight into the Parcel, while
 * errorList is written as a presence flag and an element count, followed by each item's own parcel
 * form. createFromParcel must read in exactly the write order: two strings, the list block, then
 * two strings.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * @param resultCode    結果コード
 * @param resultMessage 結果メッセージ
 * @param errorList     エラー一覧
 * @param sessionKey    セッションキー
 * @param manageId      管理ID
 */
data class BasketWrapperInfoActionResultResponse(
    @Json(name = "resultCode")
    val resultCode: kotlin.String? = null,
    @Json(name = "resultMessage")
    val resultMessage: kotlin.String? = null,
    @Json(name = "errorList")
    val errorList: kotlin.collections.List<BasketwrapperErrorListItems>? = null,
    @Json(name = "sessionKey")
    val sessionKey: kotlin.String? = null,
    @Json(name = "manageId")
    val manageId: kotlin.String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(resultCode)
        out.writeString(resultMessage)
        // A null list writes only 0, while an empty list writes 1 and a count of 0, so null and
        // empty stay distinct after the round trip.
        if (errorList == null) {
            out.writeInt(0)
        } else {
            // presence flag, then element count
            out.writeInt(1)
            out.writeInt(errorList.size)
            for (item in errorList) {
                item.writeToParcel(out, flags)
            }
        }
        out.writeString(sessionKey)
        out.writeString(manageId)
    }

    companion object CREATOR : Parcelable.Creator<BasketWrapperInfoActionResultResponse> {
        override fun createFromParcel(parcel: Parcel): BasketWrapperInfoActionResultResponse {
            return BasketWrapperInfoActionResultResponse(
                resultCode = parcel.readString(),
                resultMessage = parcel.readString(),
                errorList = if (parcel.readInt() == 0) null else ArrayList<BasketwrapperErrorListItems>().apply {
                    // The count decides how many items are read: for a two-item list the stream
                    // holds 1, 2 and then both items, which gives an ArrayList of two.
                    repeat(parcel.readInt()) {
                        add(
                            BasketwrapperErrorListItems.CREATOR.createFromParcel(
                                parcel
                            )
                        )
                    }
                },
                sessionKey = parcel.readString(),
                manageId = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BasketWrapperInfoActionResultResponse?> {
            return arrayOfNulls(size)
        }
    }
}
