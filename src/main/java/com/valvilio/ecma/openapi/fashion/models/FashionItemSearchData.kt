/*
 * Wraps a search response that may carry a result list, an error, or both, and carries it through
 * a Parcel. Each nested object is written after a 0/1 presence flag. The reader checks the same
 * flags in the same order, data before error.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionItemSearchData(

    @Json(name = "data")
    val data: FashionItemSearchList? = null,

    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested object writes its own fields inline rather than through writeParcelable.
            // The reader must therefore call FashionItemSearchList.CREATOR directly at this same
            // position.
            data.writeToParcel(out, flags)
        }
        if (error == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            error.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FashionItemSearchData> = object : Parcelable.Creator<FashionItemSearchData> {
            override fun createFromParcel(parcel: Parcel): FashionItemSearchData {
                return FashionItemSearchData(data = if (parcel.readInt() == 0) null else FashionItemSearchList.CREATOR.createFromParcel(parcel), error = if (parcel.readInt() == 0) null else ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<FashionItemSearchData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
