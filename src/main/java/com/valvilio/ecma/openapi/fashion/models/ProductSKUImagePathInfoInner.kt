/*
 * Pairs an image color with an image file, both optional strings read from JSON by Moshi, and
 * makes the pair Parcelable. writeToParcel writes imgColor and then imgFile.
 * Creator.createFromParcel reads them in that same order, which must stay in step.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class ProductSKUImagePathInfoInner(

    @Json(name = "imgColor")
    val imgColor: String? = null,

    @Json(name = "imgFile")
    val imgFile: String? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No presence marker is needed, since writeString handles null itself.
        parcel.writeString(this.imgColor)
        parcel.writeString(this.imgFile)
    }

    class Creator : Parcelable.Creator<ProductSKUImagePathInfoInner> {
        override fun createFromParcel(parcel: Parcel): ProductSKUImagePathInfoInner {
            return ProductSKUImagePathInfoInner(
                imgColor = parcel.readString(),

                imgFile = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductSKUImagePathInfoInner?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSKUImagePathInfoInner> = Creator()
    }
}
