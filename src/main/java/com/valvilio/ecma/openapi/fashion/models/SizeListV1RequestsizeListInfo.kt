/*
 * Holds the params, include and exclude parts of a size list request, mapped from JSON by Moshi
 * through the named keys, and copies itself through an Android Parcel. writeToParcel and
 * createFromParcel must keep the same order: a presence int with the nested params, then the
 * include list, then the exclude list.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

public data class SizeListV1RequestsizeListInfo(
    @param:Json(name = "params")
    val params: FashionItemSearchV3RequestItemSearchInfoParams? = null,
    @param:Json(name = "include") val include: List<String>? = null,
    @param:Json(name = "exclude") val exclude: List<String>? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 or 1 flag marks whether a params record follows, because writeToParcel is called on
        // params itself and so can only run when it is present.
        if (params == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            params.writeToParcel(out, flags)
        }
        out.writeStringList(include)
        out.writeStringList(exclude)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<SizeListV1RequestsizeListInfo> = Creator()
    }

    public class Creator :
        Parcelable.Creator<SizeListV1RequestsizeListInfo> {
        override fun createFromParcel(parcel: Parcel): SizeListV1RequestsizeListInfo {
            // Reads the flag written first; 0 gives null, and any other value means a nested
            // params record follows at this point.
            val params = if (parcel.readInt() == 0) null else
                FashionItemSearchV3RequestItemSearchInfoParams.CREATOR.createFromParcel(parcel)
            val include = parcel.createStringArrayList()
            val exclude = parcel.createStringArrayList()
            return SizeListV1RequestsizeListInfo(
                params, include, exclude
            )
        }

        override fun newArray(size: Int): Array<SizeListV1RequestsizeListInfo?> = arrayOfNulls(size)
    }
}
