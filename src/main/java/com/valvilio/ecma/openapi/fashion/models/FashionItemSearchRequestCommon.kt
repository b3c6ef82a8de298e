/*
 * Holds optional include and exclude string lists, named for JSON by Moshi, and round-trips them
 * through an Android Parcel; Creator reads the lists back in the order writeToParcel wrote them.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class FashionItemSearchRequestCommon(
    @Json(name = "include") val include: List<String>? = null,
    @Json(name = "exclude") val exclude: List<String>? = null,
) : Parcelable {
    public override fun writeToParcel(out: Parcel, flags: Int) {
        // Null lists are written as length -1, which createStringArrayList turns back into null.
        out.writeStringList(include)
        out.writeStringList(exclude)
    }

    public override fun describeContents(): Int = 0

    public class Creator : Parcelable.Creator<FashionItemSearchRequestCommon> {
        public override fun createFromParcel(parcel: Parcel): FashionItemSearchRequestCommon =
            FashionItemSearchRequestCommon(
                include = parcel.createStringArrayList(),
                exclude = parcel.createStringArrayList(),
            )

        public override fun newArray(size: Int): Array<FashionItemSearchRequestCommon?> =
            arrayOfNulls(size)
    }

    public companion object {
        /**
         * Exposed as a static field so Android can find it.
         */
        @JvmField
        public final val CREATOR: Parcelable.Creator<FashionItemSearchRequestCommon> = Creator()
    }
}
