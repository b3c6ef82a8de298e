/*
 * Groups a list of BrandListKanaInnerBrandList entries under an index string and carries both
 * through an Android Parcel. The list goes out as a presence flag, its size, and each entry's own
 * parcel form. createFromParcel reads them back in the same order through that type's CREATOR.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class BrandListKanaInner(

    @Json(name = "index")
    val index: String? = null,

    @Json(name = "brandList")
    val brandList: List<BrandListKanaInnerBrandList>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(index)
        if (brandList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(brandList.size)
            for (item in brandList) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<BrandListKanaInner> {
        override fun createFromParcel(parcel: Parcel): BrandListKanaInner {
            return BrandListKanaInner(
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<BrandListKanaInnerBrandList>().apply {
                    // The count read here is the size written by writeToParcel. Each iteration
                    // consumes exactly one entry's fields, so a mismatch between an entry's write
                    // and read misaligns every later entry.
                    repeat(parcel.readInt()) {
                        add(BrandListKanaInnerBrandList.CREATOR.createFromParcel(parcel))
                    }
                })
        }

        override fun newArray(size: Int): Array<BrandListKanaInner?> {
            return arrayOfNulls(size)
        }
    }
}
