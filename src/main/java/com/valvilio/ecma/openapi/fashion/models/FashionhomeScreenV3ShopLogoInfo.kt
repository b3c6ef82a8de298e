/*
 * Holds the shop logo payload or an error returned in JSON and moves them through a Parcel. Each
 * member is written as a 0 when it is null, or as a 1 followed by its own parcel form.
 * writeToParcel and createFromParcel must keep the data-then-error order in step.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionhomeScreenV3ShopLogoInfo(
    @Json(name = "data") val data: FashionhomeScreenV3ShopLogoInfoData? = null,
    @Json(name = "error") val error: ErrorResponseCodeMessage? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (data == null) out.writeInt(0) else {
            out.writeInt(1)
            data.writeToParcel(out, flags)
        }
        if (error == null) out.writeInt(0) else {
            out.writeInt(1)
            error.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<FashionhomeScreenV3ShopLogoInfo> {
        override fun createFromParcel(parcel: Parcel): FashionhomeScreenV3ShopLogoInfo {
            // Each readInt consumes one flag. A 0 yields null with nothing further read, while a 1
            // hands the following bytes to the nested creator before the next flag is read.
            return FashionhomeScreenV3ShopLogoInfo(
                if (parcel.readInt() == 0) null else FashionhomeScreenV3ShopLogoInfoData.CREATOR.createFromParcel(parcel), 
                if (parcel.readInt() == 0) null else ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel)
            )
        }
        override fun newArray(size: Int): Array<FashionhomeScreenV3ShopLogoInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionhomeScreenV3ShopLogoInfo> = Creator()
    }
}
