/*
 * Wraps one optional CategoryL, which Moshi binds to the JSON key "categoryL", as a list element
 * that can cross an Android Parcel. The parcel form is a presence int, 1 or 0, followed by
 * CategoryL's own payload when it is 1; an absent value writes only the single 0.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class FashionCategoryListAllItems (
    @Json(name = "categoryL")
    val categoryL: CategoryL? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (categoryL != null) {
            parcel.writeInt(1)
            categoryL.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FashionCategoryListAllItems> {
            override fun createFromParcel(parcel: Parcel): FashionCategoryListAllItems = FashionCategoryListAllItems(
                if (parcel.readInt() == 0) null else CategoryL.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<FashionCategoryListAllItems?> = arrayOfNulls(size)
        }
    }
}
