/*
 * Holds the optional coordinate brand info item that a response body carries, for Moshi decoding
 * and Android parcelling. A presence flag written by writeToParcel tells CREATOR whether the
 * nested item follows.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CoordinateBrandInfoV1ResponseBody(

    @Json(name = "coordinateBrandInfo")
    val coordinateBrandInfo: CoordinateBrandInfoV1DataItem? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinateBrandInfoV1ResponseBody> = object : Parcelable.Creator<CoordinateBrandInfoV1ResponseBody> {
            override fun createFromParcel(parcel: Parcel): CoordinateBrandInfoV1ResponseBody {
                // The nested creator is found through parcelableCreator, which fetches the CREATOR
                // of the reified Parcelable type; a 0 flag skips it and yields null.
                return CoordinateBrandInfoV1ResponseBody(if (parcel.readInt() == 0) null else parcelableCreator<CoordinateBrandInfoV1DataItem>().createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<CoordinateBrandInfoV1ResponseBody?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return buildString {

            append("CoordinateBrandInfoV1ResponseBody(coordinateBrandInfo=")

            append(coordinateBrandInfo)

            append(')')

        }
    }

    /**
     * The flag must come before the item's data so the reader can decide what to do before
     * consuming anything.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        if (coordinateBrandInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coordinateBrandInfo.writeToParcel(parcel, i)
        }
    }
}
