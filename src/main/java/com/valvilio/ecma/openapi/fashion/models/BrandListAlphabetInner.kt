/*
 * Represents one index group of a brand list: an index string plus optional nested brand entries,
 * mapped by Moshi and passed through Android Parcels. The index is written first and the list
 * after it, and Creator.createFromParcel must read them in that order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class BrandListAlphabetInner (

    @Json(name = "index")
    val index: String? = null,

    @Json(name = "brandList")
    val brandList: List<BrandListAlphabetInnerBrandList>? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrandListAlphabetInner> = Creator()
    }

    class Creator : Parcelable.Creator<BrandListAlphabetInner> {
        override fun createFromParcel(parcel: Parcel): BrandListAlphabetInner {
            // The first readString takes index. The next Int is the list's presence marker, where
            // 0 means null and no count follows.
            return BrandListAlphabetInner(
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // element count, then each element without a per-item marker
                    val size = parcel.readInt()
                    val list = ArrayList<BrandListAlphabetInnerBrandList>(size)
                    repeat(size) { list.add(BrandListAlphabetInnerBrandList.CREATOR.createFromParcel(parcel)) }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<BrandListAlphabetInner?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.index)
        // A group with three brands writes 1, 3, then each brand through its own writeToParcel,
        // which BrandListAlphabetInnerBrandList.CREATOR must read back in step.
        if (this.brandList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.brandList.size)
            for (brand in this.brandList) {
                brand.writeToParcel(dest, flags)
            }
        }
    }
}
