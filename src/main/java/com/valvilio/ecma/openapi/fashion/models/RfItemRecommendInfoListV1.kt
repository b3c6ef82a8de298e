/*
 * Holds one recommendation block: a count, a title, sid strings, a points error and the
 * recommended items, mapped from JSON by Moshi and put in a Parcel in constructor order.
 * writeToParcel and createFromParcel must stay in lockstep. recoCount, pointsErrorInfo and reco
 * each carry a leading 0/1 presence int, while title and sid depend on Parcel's own null handling.
 * The reco elements are rebuilt with kotlinx.parcelize's parcelableCreator and not through a
 * CREATOR reference.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class RfItemRecommendInfoListV1(
    @Json(name = "recoCount")
    val recoCount: Int? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "sid")
    val sid: List<String>? = null,
    @Json(name = "pointsErrorInfo")
    val pointsErrorInfo: ErrorResponseCodeMessage? = null,
    @Json(name = "reco")
    val reco: List<RfItemRecommendListRecoItemsV1Inner>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RfItemRecommendInfoListV1> {
        override fun createFromParcel(parcel: Parcel): RfItemRecommendInfoListV1 {
            return RfItemRecommendInfoListV1(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.createStringArrayList(),

                (if (parcel.readInt() == 0) null else ErrorResponseCodeMessage.CREATOR.createFromParcel(
                    parcel
                )), if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list: ArrayList<RfItemRecommendListRecoItemsV1Inner> =
                    ArrayList(size)
                // The loop stops once the list holds the size that was read, so an empty list is
                // read with no element reads.
                while (list.size != size) list.add(
                    parcelableCreator<RfItemRecommendListRecoItemsV1Inner>().createFromParcel(parcel)
                )
                list
            } else {
                null
            })
        }

        override fun newArray(size: Int): Array<RfItemRecommendInfoListV1?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (recoCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(recoCount)
        }
        parcel.writeString(title)
        // writeStringList writes its own count or null marker, and createStringArrayList reads
        // that back.
        parcel.writeStringList(sid)
        if (pointsErrorInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested error record follows its flag directly, which is where createFromParcel
            // starts reading it.
            pointsErrorInfo.writeToParcel(parcel, flags)
        }
        if (reco == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reco.size)
            for (e in reco) e.writeToParcel(parcel, flags)
        }
    }
}
