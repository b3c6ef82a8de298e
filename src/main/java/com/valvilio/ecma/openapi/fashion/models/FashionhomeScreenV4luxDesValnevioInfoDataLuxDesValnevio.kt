/*
 * Holds one luxDesValnevio entry, four strings and an optional gender, read by Moshi from matching
 * JSON keys and made Parcelable. writeToParcel puts the four strings in the order imagePath, alt,
 * url, description, then the gender flag and body. createFromParcel reads by position in the same
 * order, so swapping any two writes would swap those fields.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionhomeScreenV4luxDesValnevioInfoDataLuxDesValnevio (
    @Json(name = "imagePath")
val imagePath : String? = null,
    @Json(name = "alt")
val alt : String? = null,
    @Json(name = "url")
val url : String? = null,
    @Json(name = "description")
val description : String? = null,
    @Json(name = "gender")
val gender : FashionhomeScreenV3ShopLogoInfoDataGender? = null
    ):Parcelable {

companion object CREATOR : Parcelable.Creator<FashionhomeScreenV4luxDesValnevioInfoDataLuxDesValnevio> {
        override fun createFromParcel(parcel: Parcel): FashionhomeScreenV4luxDesValnevioInfoDataLuxDesValnevio {
            return FashionhomeScreenV4luxDesValnevioInfoDataLuxDesValnevio(
                parcel.readString(),
parcel.readString(),
parcel.readString(),
parcel.readString(),
FashionhomeScreenV3ShopLogoInfoDataGender.CREATOR.takeIf { parcel.readInt() != 0 }?.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FashionhomeScreenV4luxDesValnevioInfoDataLuxDesValnevio?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The strings carry no flag of their own, since writeString and readString already
            // keep null apart from a value.
            writeString(imagePath)
writeString(alt)
writeString(url)
writeString(description)
if (gender == null) {
                writeInt(0)
            } else {
                writeInt(1)
                gender.writeToParcel(dest, flags)
            }
        }
    }
}
