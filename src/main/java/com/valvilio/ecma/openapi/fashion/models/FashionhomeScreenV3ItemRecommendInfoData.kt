/*
 * Holds a recommendation block that Moshi fills from JSON and that Android can pass between
 * components as a Parcelable. writeToParcel flattens the fields in a fixed order, and CREATOR
 * reads them back in that same order, so a change to one side must be mirrored in the other. Each
 * item in reco is written and rebuilt by its own parcel code.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionhomeScreenV3ItemRecommendInfoData (
    @Json(name="trackingTag") val trackingTag: String? = null,
    @Json(name="recoCount") val recoCount: Int? = null,
    @Json(name="title") val title: String? = null,
    @Json(name="reco") val reco: List<FashionhomeScreenV3ItemRecommendListRecoItemsInner>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionhomeScreenV3ItemRecommendInfoData> =
            object : Parcelable.Creator<FashionhomeScreenV3ItemRecommendInfoData> {
                override fun createFromParcel(parcel: Parcel): FashionhomeScreenV3ItemRecommendInfoData =
                    FashionhomeScreenV3ItemRecommendInfoData(
                        trackingTag = parcel.readString(),
                        recoCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                        title = parcel.readString(),
                        reco = if (parcel.readInt() == 0) null else mutableListOf<FashionhomeScreenV3ItemRecommendListRecoItemsInner>().apply { repeat(parcel.readInt()) { add(FashionhomeScreenV3ItemRecommendListRecoItemsInner.CREATOR.createFromParcel(
                    parcel)) } }
                    )
                override fun newArray(size: Int): Array<FashionhomeScreenV3ItemRecommendInfoData?> = arrayOfNulls(size)
            }
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(trackingTag)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present).
        if (recoCount == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(recoCount)
        }
        out.writeString(title)
        if (reco == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            // The size tells the reader's repeat loop how many items follow. An empty list writes
            // 1 then 0 and reads back as empty, not null.
            out.writeInt(reco.size)
            reco.forEach { it.writeToParcel(out, flags) }
        }
    }
}
