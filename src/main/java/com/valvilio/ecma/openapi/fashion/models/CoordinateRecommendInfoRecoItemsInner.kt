/*
 * Describes one recommended item from the JSON reco list: its coordiId, image URL, id string,
 * release date, release flag, score, sex and user name, each optional. writeToParcel and the
 * Parcel constructor must keep the same eight-field order, because the parcel stores values by
 * position. Nullable numbers are prefixed with a 0/1 presence flag, and strings are written
 * directly. Adding or reordering a field therefore means changing both methods together.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * 
 *
 * @param coordiId コーデID
 * @param coordiImageUrl コーデ画像URL
 * @param score スコア
 * @param sex 性別
 * @param userName ユーザー名
 */

data class CoordinateRecommendInfoRecoItemsInner (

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
    val userName: kotlin.String? = null

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<com.valvilio.ecma.openapi.fashion.models.CoordinateRecommendInfoRecoItemsInner> {
        override fun createFromParcel(parcel: Parcel): com.valvilio.ecma.openapi.fashion.models.CoordinateRecommendInfoRecoItemsInner {
            return com.valvilio.ecma.openapi.fashion.models.CoordinateRecommendInfoRecoItemsInner(parcel)
        }

        override fun newArray(size: Int): Array<com.valvilio.ecma.openapi.fashion.models.CoordinateRecommendInfoRecoItemsInner?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each number field reads its flag first and reads the value only when the flag is not 0. For
     * example, coordiId = 5 is stored as 1, 5, while a null coordiId is stored as a single 0 and
     * the next read moves on to coordiImageUrl.
     */
    constructor(parcel: Parcel) : this(
    parcel.readInt().let { p -> if(p == 0) null else parcel.readInt()},
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readInt().let { p -> if(p == 0) null else parcel.readInt()},
    parcel.readInt().let { p -> if(p == 0) null else parcel.readDouble()},
    parcel.readInt().let { p -> if(p == 0) null else parcel.readInt()},
    parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a presence flag (0 or 1) followed by the value
        this.coordiId.let { p -> parcel.writeInt(if(p == null) 0 else 1); p?.let { parcel.writeInt(it) }  }
        parcel.writeString(coordiImageUrl)
        parcel.writeString(id)
        parcel.writeString(releaseDate)
        this.releaseFlg.let { p -> parcel.writeInt(if(p == null) 0 else 1); p?.let { parcel.writeInt(it) }  }
        // score is the only Double field, so its value goes through writeDouble and must be read
        // back with the matching readDouble in the constructor.
        this.score.let { p -> parcel.writeInt(if(p == null) 0 else 1); p?.let { parcel.writeDouble(it) }  }
        this.sex.let { p -> parcel.writeInt(if(p == null) 0 else 1); p?.let { parcel.writeInt(it) }  }
        parcel.writeString(userName)
    }

    override fun describeContents(): Int {
        return 0
    }
}
