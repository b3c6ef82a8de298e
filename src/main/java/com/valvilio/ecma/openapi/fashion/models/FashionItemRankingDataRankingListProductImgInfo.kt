/*
 * Describes one product image entry: an image code, a path, a color id, stock and preorder flag
 * strings, an arrival judge time and a sort key. Moshi decodes it from JSON, and it is passed
 * between Android components as a Parcel. Nullable numbers are written as a 0/1 presence int
 * followed by the value. Nullable strings go straight through writeString/readString, which carry
 * null themselves. createFromParcel reads by position, so its seven reads must match
 * writeToParcel's seven writes one for one.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionItemRankingDataRankingListProductImgInfo(
    @Json(name = "productImgCd")
    val productImgCd: Int? = null,
    @Json(name = "productImgPath")
    val productImgPath: String? = null,
    @Json(name = "productImgColorId")
    val productImgColorId: Int? = null,
    @Json(name = "productInventoryExistFlg")
    val productInventoryExistFlg: String? = null,
    @Json(name = "productPreorderFlg")
    val productPreorderFlg: String? = null,
    @Json(name = "productArrivalJudgeDate")
    val productArrivalJudgeDate: Long? = null,
    @Json(name = "groupSort")
    val groupSort: Int? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FashionItemRankingDataRankingListProductImgInfo> {
        override fun createFromParcel(parcel: Parcel): FashionItemRankingDataRankingListProductImgInfo {
            return FashionItemRankingDataRankingListProductImgInfo(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<FashionItemRankingDataRankingListProductImgInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Example: productImgCd = 3 with everything else null gives int 1, int 3, a null string, int
     * 0, two null strings, int 0, int 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        productImgCd.also {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        out.writeString(productImgPath)

        productImgColorId.also {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        out.writeString(productInventoryExistFlg)
        out.writeString(productPreorderFlg)
        // The date is written as a presence int plus a 64-bit long, matching the readLong on the
        // read side.
        productArrivalJudgeDate.also {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(it)
            }
        }
        // groupSort comes last on both sides. A new field must be added at the same position in
        // both methods.
        groupSort.also {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
    }
}
