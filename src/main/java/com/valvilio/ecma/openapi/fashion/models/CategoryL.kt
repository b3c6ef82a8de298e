/*
 * Models a category whose four JSON fields are optional strings that default to null when the key
 * is absent. writeToParcel writes them in declaration order, and the creator reads them back in
 * that same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class CategoryL (

    @Json(name = "categoryName")
    val categoryName: String? = null,

    @Json(name = "categoryCd")
    val categoryCd: String? = null,

    @Json(name = "inventoryExistFlg")
    val inventoryExistFlg: String? = null,

    @Json(name = "categorySort")
    val categorySort: String? = null
):Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(categoryName)
        out.writeString(categoryCd)
        out.writeString(inventoryExistFlg)
        out.writeString(categorySort)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CategoryL> {
        /**
         * No !! is applied here, so any field written as null comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): CategoryL =
            CategoryL(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<CategoryL?> = arrayOfNulls(size)
    }
}
