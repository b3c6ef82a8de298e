/*
 * Carries a response with an optional data part and an optional error part, filled by Moshi from
 * the JSON keys "data" and "error", and passes it between Android components as a Parcelable.
 * writeToParcel puts each part as an int flag, 0 for null and 1 for present, then the part itself.
 * createFromParcel reads them back in that order, so both methods must change together.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionhomeScreenV4luxDesValnevioInfo (
    @Json(name = "data")
val data : FashionhomeScreenV4luxDesValnevioInfoData? = null,
    @Json(name = "error")
val error : ErrorResponseCodeMessage? = null
    ):Parcelable {

companion object CREATOR : Parcelable.Creator<FashionhomeScreenV4luxDesValnevioInfo> {
        override fun createFromParcel(parcel: Parcel): FashionhomeScreenV4luxDesValnevioInfo {
            // The flag is read before the nested creator runs, so a 0 leaves the field null and
            // reads nothing more.
            return FashionhomeScreenV4luxDesValnevioInfo(
                FashionhomeScreenV4luxDesValnevioInfoData.CREATOR.takeIf { parcel.readInt() != 0 }?.createFromParcel(parcel),
ErrorResponseCodeMessage.CREATOR.takeIf { parcel.readInt() != 0 }?.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FashionhomeScreenV4luxDesValnevioInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (data == null) {
                writeInt(0)
            } else {
                writeInt(1)
                data.writeToParcel(dest, flags)
            }
if (error == null) {
                writeInt(0)
            } else {
                writeInt(1)
                error.writeToParcel(dest, flags)
            }
        }
    }
}
