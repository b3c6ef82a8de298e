/*
 * Carries paging and filter values (sort, page, rows, brandCd, excludeClosedShop) as Moshi-mapped
 * JSON fields that can also be written to and read from an Android Parcel. The field order in
 * writeToParcel must match createFromParcel exactly, because every read consumes the next value in
 * the parcel.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CybeZaInfoRequestFeaturesCybeZaInfoParams(
    @Json(name = "brandFavoriteSort") val brandFavoriteSort: String? = null,
    @Json(name = "page") val page: Int? = null,
    @Json(name = "rows") val rows: Int? = null,
    @Json(name = "brandCd") val brandCd: String? = null,
    @Json(name = "excludeClosedShop") val excludeClosedShop: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so the String fields need no
        // presence flag.
        out.writeString(this.brandFavoriteSort)
        // A nullable Int has no null encoding in a parcel, so a 0 or 1 flag comes first. For
        // example, page = 2 and rows = null writes 1, 2, 0.
        if (this.page == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.page)
        }
        if (this.rows == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.rows)
        }
        out.writeString(this.brandCd)
        out.writeString(this.excludeClosedShop)
    }

    class Creator :
        Parcelable.Creator<CybeZaInfoRequestFeaturesCybeZaInfoParams> {
        override fun createFromParcel(parcel: Parcel): CybeZaInfoRequestFeaturesCybeZaInfoParams {
            // Each readInt flag is consumed before its value. Evaluating the arguments in order
            // keeps page and rows from swapping.
            return CybeZaInfoRequestFeaturesCybeZaInfoParams(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CybeZaInfoRequestFeaturesCybeZaInfoParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field so Android and CybeZaInfoRequestFeaturesCybeZaInfo can find
         * this creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CybeZaInfoRequestFeaturesCybeZaInfoParams> = Creator()
    }
}
