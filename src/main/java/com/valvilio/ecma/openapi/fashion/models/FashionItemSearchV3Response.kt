/*
 * Holds a V3 fashion search response made of a required status string and an optional body, mapped
 * from the JSON keys status and body and made Parcelable. writeToParcel writes status, then a
 * presence flag and the body, and createFromParcel reads them in that order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionItemSearchV3Response(

  @Json(name = "status")
  val status: String,
  @Json(name = "body")
  val body: FashionItemSearchV3ResponseBody? = null

) : Parcelable {

    companion object {
        @JvmField

        val CREATOR = object : Parcelable.Creator<FashionItemSearchV3Response> {
            override fun createFromParcel(parcel: Parcel): FashionItemSearchV3Response = FashionItemSearchV3Response(
                parcel.readString()!! ,
                if (parcel.readInt() == 0) null else FashionItemSearchV3ResponseBody.CREATOR.createFromParcel(parcel) 
             ) 
            override fun newArray(size: Int): Array<FashionItemSearchV3Response?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FashionItemSearchV3Response) return false
        if (status != other.status) return false
        if (body != other.body) return false
        return true
    }

    override fun hashCode(): Int {
        // status is non-null, so its hash is taken directly, and only body needs the null-to-0
        // fallback.
        var result = status.hashCode() 
        result = 31 * result + (body?.hashCode()  ?: 0)
        return result
    }

    override fun toString(): String {
        return StringBuilder("FashionItemSearchV3Response(${ ""
            }status=$status, ${""
            }body=$body${""
            })"
        ).toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        // The nullable body is preceded by a presence flag (0 = null, 1 = present)
        if (body == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            body.writeToParcel(parcel, flags)
        }
    }
}
