/*
 * Carries a recommendation block between JSON and an Android Parcel: a count, a title, sid
 * strings, an optional points error and a list of recommended items. The nullable int, the nested
 * error and the list each get a presence int, while the string fields rely on Parcel's own null
 * handling. createFromParcel reads the fields in exactly the order writeToParcel writes them, so
 * any added field must go in the same place on both sides.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionhomeScreenV4ItemRecommendInfoData (

    @Json(name = "recoCount")
    val recoCount: kotlin.Int? = null,

    @Json(name = "title")
    val title: kotlin.String? = null,

    @Json(name = "sid")
    val sid: kotlin.collections.List<kotlin.String>? = null,

    @Json(name = "pointsErrorInfo")
    val pointsErrorInfo: ErrorResponseCodeMessage? = null,

    @Json(name = "reco")
    val reco: kotlin.collections.List<FashionhomeScreenV4ItemRecommendListRecoItemsInner>? = null

) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (recoCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(recoCount)
        }
        // writeString and writeStringList encode null themselves, so no presence marker is written
        // here, and readString and createStringArrayList restore the null.
        dest.writeString(title)
        dest.writeStringList(sid)
        if (pointsErrorInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pointsErrorInfo.writeToParcel(dest, flags)
        }
        if (reco == null) {
            dest.writeInt(0)
        } else {
            // Size followed by the items, without per-item null markers
            dest.writeInt(1)
            // An empty list writes 1 then 0, so it comes back as an empty list rather than null.
            dest.writeInt(reco.size)
            for (item in reco) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FashionhomeScreenV4ItemRecommendInfoData> {
        override fun createFromParcel(parcel: Parcel): FashionhomeScreenV4ItemRecommendInfoData {
            return FashionhomeScreenV4ItemRecommendInfoData(
                recoCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                title = parcel.readString(),
                sid = parcel.createStringArrayList(),
                pointsErrorInfo = if (parcel.readInt() == 0) null else ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel),
                reco = if (parcel.readInt() == 0) null else {
                    // The count read here sizes the list and drives the loop, and each item
                    // consumes exactly what its own writeToParcel wrote; with 2 items the item
                    // CREATOR is called twice before the list is returned.
                    val size = parcel.readInt()
                    val list = ArrayList<FashionhomeScreenV4ItemRecommendListRecoItemsInner>(size)
                    repeat(size) {
                        list.add(FashionhomeScreenV4ItemRecommendListRecoItemsInner.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<FashionhomeScreenV4ItemRecommendInfoData?> {
            return arrayOfNulls(size)
        }
    }
}
