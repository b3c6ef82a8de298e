/*
 * Describes one recommended coordinate entry, with each field nullable and named after its JSON
 * key for Moshi. writeToParcel lays out the nine fields in declaration order, and
 * Creator.createFromParcel reads them back in exactly that order as constructor arguments. Adding,
 * removing or reordering a field therefore means changing both places together.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

public data class CoordinateRecommendV2InfoRecoItemsInner(
    @Json(name = "coordiId") val coordiId: Int? = null,
    @Json(name = "coordiImageUrl") val coordiImageUrl: String? = null,
    @Json(name = "id") val id: String? = null,
    @Json(name = "releaseDate") val releaseDate: String? = null,
    @Json(name = "releaseFlg") val releaseFlg: Int? = null,
    @Json(name = "score") val score: Double? = null,
    @Json(name = "sex") val sex: Int? = null,
    @Json(name = "userName") val userName: String? = null,
    @Json(name = "hideFlg") val hideFlg: Int? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Nullable numbers need a presence flag because writeInt cannot encode null: coordiId = 42
        // writes 1 and then 42, while null writes only 0, and the reader then skips reading a
        // value.
        if (coordiId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coordiId)
        }
        // Strings go straight through writeString, which records null on its own, so no separate
        // flag comes before them.
        parcel.writeString(coordiImageUrl)
        parcel.writeString(id)
        parcel.writeString(releaseDate)
        if (releaseFlg == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(releaseFlg)
        }
        if (score == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // score follows its flag with writeDouble, so the reader must call readDouble at this
            // position, or the following sex flag is read from the wrong bytes.
            parcel.writeDouble(score)
        }
        if (sex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sex)
        }
        parcel.writeString(userName)
        if (hideFlg == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hideFlg)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<CoordinateRecommendV2InfoRecoItemsInner> = Creator()
    }

    public class Creator : Parcelable.Creator<CoordinateRecommendV2InfoRecoItemsInner> {
        override fun createFromParcel(parcel: Parcel): CoordinateRecommendV2InfoRecoItemsInner =
            CoordinateRecommendV2InfoRecoItemsInner(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

        override fun newArray(size: Int): Array<CoordinateRecommendV2InfoRecoItemsInner?> = arrayOfNulls(size)
    }
}
