/*
 * Groups optional search params with include and exclude string lists, named for JSON by Moshi,
 * and parcels them as a presence flag plus params, then both lists, which Creator reads back in
 * that order.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class FashionItemSearchRequestItemSearchInfo(
    @Json(name = "params") val params: FashionItemSearchRequestItemSearchInfoParams? = null,
    @Json(name = "include") val include: List<String>? = null,
    @Json(name = "exclude") val exclude: List<String>? = null,
) : Parcelable {
    public override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 flag stands for null params; 1 is followed by the params' own parceled fields.
        if (params == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            params.writeToParcel(out, flags)
        }
        // Lists follow params, so reordering either side would misalign every later read.
        out.writeStringList(include)
        out.writeStringList(exclude)
    }

    public override fun describeContents(): Int = 0

    public class Creator : Parcelable.Creator<FashionItemSearchRequestItemSearchInfo> {
        /**
         * With null params and include [a], this reads 0, then [a], then exclude's null marker.
         */
        public override fun createFromParcel(parcel: Parcel): FashionItemSearchRequestItemSearchInfo =
            FashionItemSearchRequestItemSearchInfo(
                params = if (parcel.readInt() == 0) null else FashionItemSearchRequestItemSearchInfoParams.CREATOR.createFromParcel(parcel),
                include = parcel.createStringArrayList(),
                exclude = parcel.createStringArrayList(),
            )

        public override fun newArray(size: Int): Array<FashionItemSearchRequestItemSearchInfo?> =
            arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public final val CREATOR: Parcelable.Creator<FashionItemSearchRequestItemSearchInfo> = Creator()
    }
}
