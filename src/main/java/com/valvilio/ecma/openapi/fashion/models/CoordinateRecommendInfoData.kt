/*
 * Carries a recommendation summary taken from a JSON response: a count, a tracking tag, a title
 * and a list of recommendation items, all optional. For Parcel transfer, writeToParcel and the
 * Parcel constructor go through the four fields in the same fixed order. The nullable Int and the
 * list are each preceded by a 0/1 presence flag, while the strings rely on Parcel's own null
 * handling. Each list item is written and read by its own writeToParcel and CREATOR.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * 
 *
 * @param recoCount おすすめコーデ数を返却します。
 * @param title タイトルを返却します。
 */

data class CoordinateRecommendInfoData (

    @Json(name = "recoCount")
    val recoCount: kotlin.Int? = null,

    @Json(name = "trackingTag")
    val trackingTag: kotlin.String? = null,

    @Json(name = "title")
    val title: kotlin.String? = null,

    @Json(name = "reco")
    val reco: kotlin.collections.List<com.valvilio.ecma.openapi.fashion.models.CoordinateRecommendInfoRecoItemsInner>? = null

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<com.valvilio.ecma.openapi.fashion.models.CoordinateRecommendInfoData> {
        override fun createFromParcel(parcel: Parcel): com.valvilio.ecma.openapi.fashion.models.CoordinateRecommendInfoData {
            return com.valvilio.ecma.openapi.fashion.models.CoordinateRecommendInfoData(parcel)
        }

        override fun newArray(size: Int): Array<com.valvilio.ecma.openapi.fashion.models.CoordinateRecommendInfoData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each nullable read takes the presence flag before the value. For example, a null recoCount
     * is written as a single 0, so the next read is already trackingTag.
     */
    constructor(parcel: Parcel) : this(
    parcel.readInt().let { p -> if(p == 0) null else parcel.readInt()},
    parcel.readString(),
    parcel.readString(),
    if(parcel.readInt() == 0) null else with(mutableListOf<com.valvilio.ecma.openapi.fashion.models.CoordinateRecommendInfoRecoItemsInner>()) {
        // The list is rebuilt from its stored element count. With reco = [a, b] the parcel holds
        // 1, 2, then a's fields, then b's fields. An empty list writes 1, 0 and no items, so it
        // comes back empty rather than null.
        repeat(parcel.readInt()) {
            this.add(com.valvilio.ecma.openapi.fashion.models.CoordinateRecommendInfoRecoItemsInner.CREATOR.createFromParcel(parcel))
        }
        this
    }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a presence flag (0 or 1) followed by the value
        this.recoCount.let { p -> parcel.writeInt(if(p == null) 0 else 1); p?.let { parcel.writeInt(it) }  }
        parcel.writeString(trackingTag)
        parcel.writeString(title)
        this.reco.let { p -> parcel.writeInt(if(p == null) 0 else 1); p?.let {parcel.writeInt(it.size); it.forEach{ item -> item.writeToParcel(parcel, flags)}} }
    }

    override fun describeContents(): Int {
        return 0
    }
}
