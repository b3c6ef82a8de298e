/*
 * Holds one recommended coordinate item, which Moshi fills from JSON using the @Json names and
 * Android passes between components as a Parcelable. writeToParcel writes the fields in a fixed
 * order. Each nullable number is written as a 0/1 presence flag followed by its value.
 * Creator.createFromParcel reads the fields back in exactly that order, so the two methods must
 * always change together. CREATOR exposes Creator to the Android framework.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CoordinateRecommendV3InfoRecoItemsInner(

    @Json(name = "coordiId")
    val coordiId: kotlin.Int? = null,

    @Json(name = "coordiImageUrl")
    val coordiImageUrl: kotlin.String? = null,

    @Json(name = "id")
    val id: kotlin.String? = null,

    @Json(name = "releaseDate")
    val releaseDate: kotlin.String? = null,

    @Json(name = "releaseFlg")
    val releaseFlg: kotlin.Int? = null,

    @Json(name = "score")
    val score: kotlin.Double? = null,

    @Json(name = "sex")
    val sex: kotlin.Int? = null,

    @Json(name = "userName")
    val userName: kotlin.String? = null,

    @Json(name = "hideFlg")
    val hideFlg: kotlin.Int? = null,

    @Json(name = "rtg")
    val rtg: kotlin.String? = null,

    @Json(name = "height")
    val height: kotlin.Int? = null

) : Parcelable {

    /**
     * No file descriptors or other special objects are written, so the content flags are 0.
     */
    override fun describeContents() = 0

    /**
     * The field order here must match createFromParcel. For example, coordiId = 7 writes 1 and
     * then 7, while a null coordiId writes only 0, so the reader knows whether a value follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (coordiId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coordiId)
        }
        // Strings need no presence flag because writeString records null itself and readString
        // returns it.
        parcel.writeString(coordiImageUrl)
        parcel.writeString(id)
        parcel.writeString(releaseDate)
        if (releaseFlg == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(releaseFlg)
        }
        // score is written with writeDouble, so its reader must use readDouble or every later
        // field would be read from the wrong position.
        if (score == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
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
        parcel.writeString(rtg)
        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(height)
        }
    }

    /**
     * Reads each presence flag and then reads the value only when the flag is non-zero; a zero
     * flag leaves the field null and consumes nothing more.
     */
    class Creator : Parcelable.Creator<CoordinateRecommendV3InfoRecoItemsInner> {
        override fun createFromParcel(parcel: Parcel): CoordinateRecommendV3InfoRecoItemsInner {
            return CoordinateRecommendV3InfoRecoItemsInner(
                coordiId = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                coordiImageUrl = parcel.readString(),
                id = parcel.readString(),
                releaseDate = parcel.readString(),
                releaseFlg = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                score = parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                sex = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                userName = parcel.readString(),
                hideFlg = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                rtg = parcel.readString(),
                height = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<CoordinateRecommendV3InfoRecoItemsInner?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinateRecommendV3InfoRecoItemsInner> = Creator()
    }
}
