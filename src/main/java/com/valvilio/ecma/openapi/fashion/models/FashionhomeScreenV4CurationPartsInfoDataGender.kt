/*
 * Holds three optional gender flags that Moshi fills from JSON, and carries them across an Android
 * Parcel. Each flag is written as a presence int, followed by 1 or 0 only when the flag is
 * non-null, so reading must follow the same men, women, kids order.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class FashionhomeScreenV4CurationPartsInfoDataGender (

    @Json(name = "men")
    val men: kotlin.Boolean? = null,

    @Json(name = "women")
    val women: kotlin.Boolean? = null,

    @Json(name = "kids")
    val kids: kotlin.Boolean? = null

) : Parcelable {

    /**
     * Example: men=true, women=null, kids=false writes the ints 1,1 then 0 then 1,0, which is five
     * ints in all, and a null flag costs one int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (men == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (men) 1 else 0)
        }
        if (women == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (women) 1 else 0)
        }
        if (kids == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (kids) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FashionhomeScreenV4CurationPartsInfoDataGender> {
        override fun createFromParcel(parcel: Parcel): FashionhomeScreenV4CurationPartsInfoDataGender {
            // Kotlin evaluates named arguments in the order they are written, so this order is the
            // read order and must match writeToParcel.
            return FashionhomeScreenV4CurationPartsInfoDataGender(
                men = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                women = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                kids = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FashionhomeScreenV4CurationPartsInfoDataGender?> {
            return arrayOfNulls(size)
        }
    }
}
