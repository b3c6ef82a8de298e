/*
 * Wraps the list of action results in a basket wrapper response and makes it Parcelable. The list
 * is written as a presence flag, an element count and then each element in turn, and CREATOR
 * rebuilds it in that same order as an ArrayList.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * レスポンス返却項目
 *
 * @param actionResults data項目
 */
data class BasketWrapperInfoData(
    @Json(name = "actionResults")
    val actionResults: kotlin.collections.List<BasketWrapperInfoResponseActionResults>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (actionResults == null) {
            out.writeInt(0)
        } else {
            // presence flag, then element count
            out.writeInt(1)
            out.writeInt(actionResults.size)
            for (item in actionResults) {
                item.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<BasketWrapperInfoData> {
        override fun createFromParcel(parcel: Parcel): BasketWrapperInfoData {
            // Flag 0 gives null actionResults; flag 1 followed by count 0 gives an empty list, and
            // count 3 reads three elements through the nested CREATOR.
            return BasketWrapperInfoData(
                actionResults = if (parcel.readInt() == 0) null else ArrayList<BasketWrapperInfoResponseActionResults>().apply {
                    repeat(parcel.readInt()) {
                        add(
                            BasketWrapperInfoResponseActionResults.CREATOR.createFromParcel(
                                parcel
                            )
                        )
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<BasketWrapperInfoData?> {
            return arrayOfNulls(size)
        }
    }
}
