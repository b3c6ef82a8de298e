/*
 * Holds one recommended coordinate entry that Moshi decodes from JSON keys matching each property,
 * and flattens it into an Android Parcel and back. writeToParcel and Creator.createFromParcel must
 * visit the eleven fields in the same order with the same encoding, because a Parcel carries no
 * field names. Nullable numbers travel as an Int presence flag, followed by the value only when
 * one is present. Strings rely on Parcel's own null handling.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CoordinateScreenV1InfoRecoItemsInner(

    @param:Json(name = "coordiId")
    val coordiId: kotlin.Int? = null,

    @param:Json(name = "coordiImageUrl")
    val coordiImageUrl: kotlin.String? = null,

    @param:Json(name = "id")
    val id: kotlin.String? = null,

    @param:Json(name = "releaseDate")
    val releaseDate: kotlin.String? = null,

    @param:Json(name = "releaseFlg")
    val releaseFlg: kotlin.Int? = null,

    @param:Json(name = "score")
    val score: kotlin.Double? = null,

    @param:Json(name = "sex")
    val sex: kotlin.Int? = null,

    @param:Json(name = "userName")
    val userName: kotlin.String? = null,

    @param:Json(name = "hideFlg")
    val hideFlg: kotlin.Int? = null,

    @param:Json(name = "height")
    val height: kotlin.Int? = null,

    @param:Json(name = "rtg")
    val rtg: kotlin.String? = null
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor, so no special contents flag applies.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable Int or Double writes flag 0 and nothing else for null, or flag 1 and then
        // the value. For example, coordiId = 42 writes 1, 42, while null writes just 0, which
        // keeps the reader's position in step.
        coordiId.let { parcelItem -> if (parcelItem == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(parcelItem)} }
        // writeString accepts null, so strings need no separate presence flag.
        out.writeString(coordiImageUrl)
        out.writeString(id)
        out.writeString(releaseDate)
        releaseFlg.let { parcelItem -> if (parcelItem == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(parcelItem)} }
        score.let { parcelItem -> if (parcelItem == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(parcelItem)} }
        sex.let { parcelItem -> if (parcelItem == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(parcelItem)} }
        out.writeString(userName)
        hideFlg.let { parcelItem -> if (parcelItem == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(parcelItem)} }
        height.let { parcelItem -> if (parcelItem == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(parcelItem)} }
        out.writeString(rtg)
    }

    override fun toString(): String {
        return "CoordinateScreenV1InfoRecoItemsInner(coordiId=$coordiId, coordiImageUrl=$coordiImageUrl, id=$id, releaseDate=$releaseDate, releaseFlg=$releaseFlg, score=$score, sex=$sex, userName=$userName, hideFlg=$hideFlg, height=$height, rtg=$rtg)"
    }

    class Creator : Parcelable.Creator<CoordinateScreenV1InfoRecoItemsInner> {
        /**
         * Reads the fields in exactly the write order, and any nonzero flag means a value follows.
         * Reordering, adding or removing a field on only one side shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel): CoordinateScreenV1InfoRecoItemsInner = CoordinateScreenV1InfoRecoItemsInner(
            coordiId = when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt()
            },
            coordiImageUrl = parcel.readString(),
            id = parcel.readString(),
            releaseDate = parcel.readString(),
            releaseFlg = when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt()
            },
            score = when (parcel.readInt()) {
                0 -> null
                else -> parcel.readDouble()
            },
            sex = when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt()
            },
            userName = parcel.readString(),
            hideFlg = when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt()
            },
            height = when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt()
            },
            rtg = parcel.readString(),
        )
        /**
         * Creates an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<CoordinateScreenV1InfoRecoItemsInner?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinateScreenV1InfoRecoItemsInner> = Creator()
    }
}
