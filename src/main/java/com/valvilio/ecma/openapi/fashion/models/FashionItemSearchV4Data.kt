/*
 * Wraps a V4 fashion search result as an optional data list and an optional error, mapped from the
 * JSON keys data and error and made Parcelable. Nothing here requires exactly one of them to be
 * set, so callers may receive both as null or both as filled. writeToParcel and createFromParcel
 * use the same flag-then-block order, data first and then error.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionItemSearchV4Data(

  @Json(name = "data")
  val data: FashionItemSearchV4List? = null,
  @Json(name = "error")
  val error: ErrorResponseCodeMessage? = null

) : Parcelable {

    companion object {
        @JvmField

        val CREATOR = object : Parcelable.Creator<FashionItemSearchV4Data> {
            override fun createFromParcel(parcel: Parcel): FashionItemSearchV4Data = FashionItemSearchV4Data(
                if (parcel.readInt() == 0) null else FashionItemSearchV4List.CREATOR.createFromParcel(parcel) ,
                if (parcel.readInt() == 0) null else ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel) 
             ) 
            override fun newArray(size: Int): Array<FashionItemSearchV4Data?> = arrayOfNulls(size)
        }
    }

    /**
     * 0 signals that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FashionItemSearchV4Data) return false
        if (data != other.data) return false
        if (error != other.error) return false
        return true
    }

    override fun hashCode(): Int {
        var result = data?.hashCode()  ?: 0
        // Example: a null data and an error hashing to 4 give 31 * 0 + 4 = 4, while data hashing
        // to 4 and a null error give 124.
        result = 31 * result + (error?.hashCode()  ?: 0)
        return result
    }

    override fun toString(): String {
        return StringBuilder("FashionItemSearchV4Data(${ ""
            }data=$data, ${""
            }error=$error${""
            })"
        ).toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            error.writeToParcel(parcel, flags)
        }
    }
}
