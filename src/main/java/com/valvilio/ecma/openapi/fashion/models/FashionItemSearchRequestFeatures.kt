/*
 * Wraps one optional FashionItemSearchRequestItemSearchInfo and parcels it behind an int presence
 * flag that Creator reads back.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class FashionItemSearchRequestFeatures(
    @Json(name = "itemSearchInfo") val itemSearchInfo: FashionItemSearchRequestItemSearchInfo? = null,
) : Parcelable {
    public override fun writeToParcel(out: Parcel, flags: Int) {
        if (itemSearchInfo == null) {
            // 0 marks null and writes nothing else, so a null value costs one int.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Flag 1 is followed by the nested object's own fields, written with the same flags.
            itemSearchInfo.writeToParcel(out, flags)
        }
    }

    public override fun describeContents(): Int = 0

    public class Creator : Parcelable.Creator<FashionItemSearchRequestFeatures> {
        /**
         * Reads the flag, then hands the Parcel to the nested CREATOR, which must consume exactly
         * what the nested writeToParcel wrote.
         */
        public override fun createFromParcel(parcel: Parcel): FashionItemSearchRequestFeatures =
            FashionItemSearchRequestFeatures(
                itemSearchInfo = if (parcel.readInt() == 0) null else FashionItemSearchRequestItemSearchInfo.CREATOR.createFromParcel(parcel),
            )

        public override fun newArray(size: Int): Array<FashionItemSearchRequestFeatures?> =
            arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public final val CREATOR: Parcelable.Creator<FashionItemSearchRequestFeatures> = Creator()
    }
}
