/*
 * Holds the three optional parts of the coordinate screen response. Moshi maps each part from JSON
 * by its @Json name, and the Parcelable code lets the object travel in an Android Parcel.
 * writeToParcel writes each part in declaration order as an int flag (0 absent, 1 present),
 * followed by that part's own parcel data when present. Creator.createFromParcel reads the same
 * flags in the same order and hands each present part to that nested type's CREATOR. Both sides
 * must change together, because reordering or adding a field on only one side shifts every later
 * read.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

/**
 * コーディネート画面の情報群（おすすめ、コーディネート一覧、おすすめハッシュタグ）
 */
data class CoordinateScreenV1InfoResponseBody(

    @Json(name = "coordinateRecommendInfo")
    val coordinateRecommendInfo: CoordinateRecommendV1InfoList? = null,

    @Json(name = "coordinateListInfo")
    val coordinateListInfo: CoordinateListInfoListV1? = null,

    @Json(name = "coordinateRecommendHashTagInfo")
    val coordinateRecommendHashTagInfo: CoordinateRecommendHashTagInfoListV1? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag lets the reader tell a null part from a present one; without it the nested
        // CREATOR would try to read data that was never written.
        if (coordinateRecommendInfo == null) {
          parcel.writeInt(0)
        } else {
           parcel.writeInt(1)
           coordinateRecommendInfo.writeToParcel(parcel, flags)
        }
        if (coordinateListInfo == null) {
          parcel.writeInt(0)
        } else {
           parcel.writeInt(1)
           coordinateListInfo.writeToParcel(parcel, flags)
        }
        if (coordinateRecommendHashTagInfo == null) {
          parcel.writeInt(0)
        } else {
           parcel.writeInt(1)
           coordinateRecommendHashTagInfo.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<CoordinateScreenV1InfoResponseBody> {
        /**
         * Kotlin evaluates arguments left to right, so each readInt consumes the flag just before
         * the data it guards; for example, flags 0, 1, 0 yield an object with only
         * coordinateListInfo set.
         */
        override fun createFromParcel(parcel: Parcel): CoordinateScreenV1InfoResponseBody =
                com.valvilio.ecma.openapi.fashion.models.CoordinateScreenV1InfoResponseBody(
                 if (parcel.readInt() == 0) null else 
      com.valvilio.ecma.openapi.fashion.models.CoordinateRecommendV1InfoList.CREATOR.createFromParcel(parcel)
                ,
                 if (parcel.readInt() == 0) null else 
      com.valvilio.ecma.openapi.fashion.models.CoordinateListInfoListV1.CREATOR.createFromParcel(parcel)
                ,
                 if (parcel.readInt() == 0) null else 
      com.valvilio.ecma.openapi.fashion.models.CoordinateRecommendHashTagInfoListV1.CREATOR.createFromParcel(parcel)
                
        )

        override fun newArray(size: Int): Array<CoordinateScreenV1InfoResponseBody?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinateScreenV1InfoResponseBody> = Creator()
    }

}
