/*
 * Holds the filter params of a brand list request: sex and siteCdList string lists, an index
 * string and an optional mergeAndSort flag, all nullable and defaulting to null. writeToParcel
 * writes them in the fixed order sex, siteCdList, index, mergeAndSort. createFromParcel reads them
 * back in exactly that order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionBrandListRequestV2FeaturesBrandListInfoParams(
    @Json(name = "sex") public val sex: List<String>? = null,
    @Json(name = "siteCdList") public val siteCdList: List<String>? = null,
    @Json(name = "index") public val index: String? = null,
    @Json(name = "mergeAndSort") public val mergeAndSort: Boolean? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // No presence flag is written for the two lists or index. Parcel's own string list and
        // string encodings mark null themselves, and createStringArrayList and readString return
        // that null.
        dest.writeStringList(
            sex,
        )
        dest.writeStringList(
            siteCdList,
        )
        dest.writeString(
            index,
        )
        // A nullable Boolean takes two ints: a presence flag, then 1 for true or 0 for false. For
        // example, false writes 1, 0, while null writes only 0.
        if (mergeAndSort == null) {
            dest.writeInt(
                0,
            )
        } else {
            val mergeAndSortValue: Int = if (mergeAndSort) {
                0x1
            } else {
                0x0
            }
            dest.writeInt(
                1,
            )
            dest.writeInt(
                mergeAndSortValue,
            )
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<FashionBrandListRequestV2FeaturesBrandListInfoParams> =
            object :
                Parcelable.Creator<FashionBrandListRequestV2FeaturesBrandListInfoParams> {
                override fun createFromParcel(source: Parcel):
                    FashionBrandListRequestV2FeaturesBrandListInfoParams {
                    val sex: MutableList<String>? = source.createStringArrayList()
                    val siteCdList: MutableList<String>? = source.createStringArrayList()
                    val index: String? = source.readString()
                    // The second int is read only when the flag is nonzero. There, any nonzero
                    // value reads as true.
                    val mergeAndSort: Boolean? = if (source.readInt() == 0) {
                        null
                    } else {
                        source.readInt() != 0
                    }
                    return FashionBrandListRequestV2FeaturesBrandListInfoParams(
                        sex = sex,
                        siteCdList = siteCdList,
                        index = index,
                        mergeAndSort = mergeAndSort,
                    )
                }

                override fun newArray(size: Int):
                    Array<FashionBrandListRequestV2FeaturesBrandListInfoParams?> = arrayOfNulls(size)
            }
    }
}
