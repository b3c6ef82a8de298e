/*
 * Holds a response with an optional recommendation data part and an optional error part, mapped to
 * JSON by Moshi and made Parcelable. writeToParcel writes the data part first and the error part
 * second, each behind a presence flag. Creator.createFromParcel reads them in that order, handing
 * each part to its type's own CREATOR.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionhomeScreenV3ItemRecommendInfo(
    @Json(name = "data")val data: FashionhomeScreenV3ItemRecommendInfoData? = null,
    @Json(name = "error")val error: ErrorResponseCodeMessage? = null,
) : Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each field is preceded by a presence flag: 0 for null, 1 for a value.
        if(data == null){ parcel.writeInt(0)} else{parcel.writeInt(1); data.writeToParcel(parcel, flags)}
        if(error == null){ parcel.writeInt(0)} else{parcel.writeInt(1); error.writeToParcel(parcel, flags)}
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FashionhomeScreenV3ItemRecommendInfo> {
        override fun createFromParcel(parcel: Parcel): FashionhomeScreenV3ItemRecommendInfo {
            // Kotlin evaluates these arguments left to right, so the data flag and its content are
            // read before the error flag. Any other order would misread the parcel.
            return FashionhomeScreenV3ItemRecommendInfo(
                if(parcel.readInt() == 0) {null} else {FashionhomeScreenV3ItemRecommendInfoData.CREATOR.createFromParcel(parcel)},
                if(parcel.readInt() == 0) {null} else {ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel)},
            )
        }

        override fun newArray(size: Int): Array<FashionhomeScreenV3ItemRecommendInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionhomeScreenV3ItemRecommendInfo> = Creator()
    }
}
