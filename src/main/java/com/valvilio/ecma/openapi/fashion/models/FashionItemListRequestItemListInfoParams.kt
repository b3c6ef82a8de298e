/*
 * Models the params object, a required list under the JSON key "modelInfo". It travels in a Parcel
 * as a count followed by each element in order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class FashionItemListRequestItemListInfoParams(
        @Json(name = "modelInfo")
        val modelInfo: List<ModelInfoParams>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // There is no null marker here because the list is required. An empty list writes only the
        // count 0.
        out.writeInt(modelInfo.size)
        for (it in modelInfo) it.writeToParcel(out, flags)
    }

    class Creator : Parcelable.Creator<FashionItemListRequestItemListInfoParams> {
        override fun createFromParcel(parcel: Parcel): FashionItemListRequestItemListInfoParams {
            val count = parcel.readInt()
            // For a count of 3, the loop below reads three elements. A count of 0 gives an empty
            // list.
            val modelInfoResult = ArrayList<ModelInfoParams>(count)
            for (i in 0 until count)
                modelInfoResult += parcelableCreator<ModelInfoParams>().createFromParcel(parcel)
            return FashionItemListRequestItemListInfoParams(
                    modelInfoResult
            )
        }
        override fun newArray(size: Int) = arrayOfNulls<FashionItemListRequestItemListInfoParams>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FashionItemListRequestItemListInfoParams> = Creator()
    }
}
