/*
 * Describes the item search part of a V3 fashion search request: optional params plus optional
 * include and exclude string lists, mapped to JSON keys of the same names and made Parcelable.
 * writeToParcel writes a presence flag and the params block, then the two lists, and
 * createFromParcel reads them in exactly that order. A new field must therefore go at the same
 * position in both methods. Equality compares the lists element by element, so the same strings in
 * a different order make two values unequal.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionItemSearchV3RequestItemSearchInfo(

  @Json(name = "params")
  val params: FashionItemSearchV3RequestItemSearchInfoParams? = null,
  @Json(name = "include")
  val include: List<String>? = null,
  @Json(name = "exclude")
  val exclude: List<String>? = null

) : Parcelable {

    companion object {
        @JvmField

        val CREATOR = object : Parcelable.Creator<FashionItemSearchV3RequestItemSearchInfo> {
            override fun createFromParcel(parcel: Parcel): FashionItemSearchV3RequestItemSearchInfo = FashionItemSearchV3RequestItemSearchInfo(
                if (parcel.readInt() == 0) null else FashionItemSearchV3RequestItemSearchInfoParams.CREATOR.createFromParcel(parcel) ,
                parcel.createStringArrayList() ,
                parcel.createStringArrayList() 
             ) 
            override fun newArray(size: Int): Array<FashionItemSearchV3RequestItemSearchInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FashionItemSearchV3RequestItemSearchInfo) return false
        if (params != other.params) return false
        if (include != other.include) return false
        if (exclude != other.exclude) return false
        return true
    }

    override fun hashCode(): Int {
        var result = params?.hashCode()  ?: 0
        result = 31 * result + (include?.hashCode()  ?: 0)
        // Example: hashes 1, 2 and 3 give (31 * 1 + 2) * 31 + 3 = 1026.
        result = 31 * result + (exclude?.hashCode()  ?: 0)
        return result
    }

    override fun toString(): String {
        return StringBuilder("FashionItemSearchV3RequestItemSearchInfo(${ ""
            }params=$params, ${""
            }include=${"$include"}, ${""
            }exclude=${"$exclude"}${""
            })"
        ).toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nullable params value is preceded by a presence flag (0 = null, 1 = present)
        if (params == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            params.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(include)
        parcel.writeStringList(exclude)
    }
}
