/*
 * Models a response body that carries an optional news-list payload under JSON key "data" and an
 * optional error under "error", and lets it pass through an Android Parcel. writeToParcel and
 * Creator.createFromParcel must agree on one layout: for each field in declaration order, an int
 * presence flag (0 or 1), followed by the nested object's own parcel form when the flag is 1.
 * equals, hashCode and toString are hand-written over the same two fields.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class FashionShopNewsResponseBodyNewsListInfo2(

    @Json(name = "data") val data: FashionShopNewsResponseBodyNewsListInfoData2? = null,
    @Json(name = "error") val error: ErrorResponseCodeMessage? = null
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FashionShopNewsResponseBodyNewsListInfo2> = Creator()
    }

    class Creator : Parcelable.Creator<FashionShopNewsResponseBodyNewsListInfo2> {

        override fun createFromParcel(parcel: Parcel): FashionShopNewsResponseBodyNewsListInfo2 {
            // Reads the fields in the order writeToParcel wrote them, data before error; a 0 flag
            // yields null without consuming nested bytes, so reordering either side would misalign
            // the stream.
            return FashionShopNewsResponseBodyNewsListInfo2(
                data = (if (parcel.readInt() == 0) null else FashionShopNewsResponseBodyNewsListInfoData2.CREATOR.createFromParcel(parcel)),
                error = (if (parcel.readInt() == 0) null else ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel))
            )
        }

        override fun newArray(size: Int): Array<FashionShopNewsResponseBodyNewsListInfo2?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is FashionShopNewsResponseBodyNewsListInfo2) {
            if (this.data != other.data) return false
            if (this.error != other.error) return false
        } else {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var hash = 0
        // Worked example: data hash 5 and null error give 31*0+5 = 5, then 31*5+0 = 155; a null
        // field adds 0.
        hash = 31 * hash + (data?.hashCode() ?: 0)
        hash = 31 * hash + (error?.hashCode() ?: 0)
        return hash
    }

    override fun toString(): String {
        val strBuilder = StringBuilder("FashionShopNewsResponseBodyNewsListInfo2(")
        strBuilder.append("data=").append(data).append(", ")
        strBuilder.append("error=").append(error)
        strBuilder.append(")")
        return strBuilder.toString()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag lets a null field cost one int, and the reader checks it before delegating to
        // the nested CREATOR.
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data.writeToParcel(out, flags)
        }
        if (error == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            error.writeToParcel(out, flags)
        }
    }
}
