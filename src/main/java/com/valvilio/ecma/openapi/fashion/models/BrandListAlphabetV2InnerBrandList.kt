package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json as k_2
import android.os.Parcel
import android.os.Parcelable

data class BrandListAlphabetV2InnerBrandList(

    @k_2(name = "siteCd")
    val siteCd: String? = null,

    @k_2(name = "brandCd")
    val brandCd: String? = null,

    @k_2(name = "brandName")
    val brandName: String? = null,

    @k_2(name = "brandNameUpper")
    val brandNameUpper: String? = null,

    @k_2(name = "brandNameKana")
    val brandNameKana: String? = null,

    @k_2(name = "brandUrl")
    val brandUrl: String? = null,

    @k_2(name = "newOpen")
    val newOpen: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * siteCd goes first here. The reader must take six strings and then the newOpen flag, in
     * exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(siteCd)
        parcel.writeString(brandCd)
        parcel.writeString(brandName)
        parcel.writeString(brandNameUpper)
        parcel.writeString(brandNameKana)
        parcel.writeString(brandUrl)
        // 0 means null; otherwise a second int holds the value. For example, false writes 1, 0.
        if (newOpen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(newOpen) 1 else 0)
        }
    }

    /**
     * Values are passed to the constructor by position, so reads must follow the declared
     * parameter order and the write order.
     */
    companion object CREATOR : Parcelable.Creator<BrandListAlphabetV2InnerBrandList> {
        override fun createFromParcel(parcel: Parcel): BrandListAlphabetV2InnerBrandList {
            return BrandListAlphabetV2InnerBrandList(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BrandListAlphabetV2InnerBrandList?> {
            return arrayOfNulls(size)
        }
    }
}
