/*
 * Holds one product image's data, parsed from JSON by Moshi using the @Json names, and passes it
 * between Android components as a Parcelable. writeToParcel writes the fields in declaration order
 * and puts a 1/0 presence marker before each nullable number. The nested Creator reads them back
 * in exactly that order, and CREATOR exposes it to the framework. Any change to the field order
 * must be made in both writeToParcel and Creator.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class ProductImgInfov4Inner(

    @Json(name = "productImgCd")
    val productImgCd: Int? = null,

    @Json(name = "productImgPath")
    val productImgPath: String? = null,

    @Json(name = "productImgColorId")
    val productImgColorId: Int? = null,

    @Json(name = "groupSort")
    val groupSort: Int? = null,

    @Json(name = "productInventoryExistFlg")
    val productInventoryExistFlg: String? = null,

    @Json(name = "productPreorderFlg")
    val productPreorderFlg: String? = null,

    @Json(name = "productArrivalJudgeDate")
    val productArrivalJudgeDate: Long? = null,

    @Json(name = "imgModelInfo")
    val imgModelInfo: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable number is written as a marker followed by the value: productImgCd = 5 writes
        // 1 then 5, while null writes only 0. The reader can then tell whether a second value
        // follows.
        productImgCd?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // Strings need no marker, since writeString records null itself.
        parcel.writeString(this.productImgPath)
        productImgColorId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        groupSort?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(this.productInventoryExistFlg)
        parcel.writeString(this.productPreorderFlg)
        // The marker is still an int, but the value here is written as a long.
        productArrivalJudgeDate?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(this.imgModelInfo)
    }

    class Creator : Parcelable.Creator<ProductImgInfov4Inner> {
        override fun createFromParcel(parcel: Parcel): ProductImgInfov4Inner {
            // Named arguments are evaluated in the order written, which matches writeToParcel. In
            // each if, the first readInt consumes the marker before the value is read.
            return ProductImgInfov4Inner(
                productImgCd = if (parcel.readInt() == 0) null else parcel.readInt(),
                productImgPath = parcel.readString(),
                productImgColorId = if (parcel.readInt() == 0) null else parcel.readInt(),
                groupSort = if (parcel.readInt() == 0) null else parcel.readInt(),
                productInventoryExistFlg = parcel.readString(),
                productPreorderFlg = parcel.readString(),
                productArrivalJudgeDate = if (parcel.readInt() == 0) null else parcel.readLong(),
                imgModelInfo = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductImgInfov4Inner?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductImgInfov4Inner> = Creator()
    }
}
