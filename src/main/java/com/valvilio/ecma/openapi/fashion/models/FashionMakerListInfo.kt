/*
 * Holds a maker-list result: an optional data payload and an optional error, which Moshi binds to
 * the keys "data" and "error". writeToParcel writes an int flag for each field, followed by the
 * field's own parcel form when it is present. CREATOR reads them back in the same order, data then
 * error.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionMakerListInfo(
    @Json(name = "data")
    val data: FashionMakerListData? = null,
    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun toString() = "FashionMakerListInfo(data=$data, error=$error)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing 0 for null makes the reader skip the nested creator and leave the field null.
        if(data == null){
            dest.writeInt(1 - 1)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
        if(error == null){
            dest.writeInt(1 - 1)
        } else {
            dest.writeInt(1)
            error.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FashionMakerListInfo> {
        override fun createFromParcel(parcel: Parcel): FashionMakerListInfo {
            return FashionMakerListInfo(
            data = if(parcel.readInt() == 0) null else FashionMakerListData.CREATOR.createFromParcel(parcel),
            error = if(parcel.readInt() == 0) null else ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<FashionMakerListInfo>(size)
    }

}
