/*
 * Bundles an optional MyPageScreenInfoMemberPointInfoDataList payload with an optional
 * ErrorResponseCodeMessage, bound to the JSON keys data and error through Moshi. It serialises
 * them to an Android Parcel, data first and then error. For each part, writeToParcel puts an int
 * presence marker in front of the nested object's own bytes, and CREATOR.createFromParcel walks
 * the same sequence. Nested records carry no length, so correct decoding depends on the two
 * methods listing the fields in the same order and on each nested CREATOR reading back exactly
 * what it wrote. The two properties are independent, and any combination of null and non-null is
 * encoded.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * Both properties default to null, so instances with neither, one or both values can be built.
 */
public data class MyPageScreenMemberPointInfoResponseBody(
                @Json(name = "data")
                val `data`: MyPageScreenInfoMemberPointInfoDataList? = null,
                @Json(name = "error")
                val error: ErrorResponseCodeMessage? = null
) : Parcelable {
                                                                /**
                                                                 * Returns the standard 0 for no special contents,
                                                                 * without consulting the nested objects.
                                                                 */
                                                                override fun describeContents(): Int = 0

                                                                /**
                                                                 * Example: data null and error present is written as
                                                                 * int 0, then int 1, then the error record. The data
                                                                 * list type is not entered at all in that case.
                                                                 */
                                                                override fun writeToParcel(parcel: Parcel, flags: Int) {
                                                                                // run only scopes the block; calls still go through
                                                                                // parcel explicitly.
                                                                                parcel.run {
                                                                                                // data is written before error, and the reader in
                                                                                                // CREATOR assumes exactly this order.
                                                                                                when (`data`) {
                                                                                                                null -> parcel.writeInt(0)
                                                                                                                else -> {
                                                                                                                                                // The marker 1 announces that a
                                                                                                                                                // MyPageScreenInfoMemberPointInfoDataList record
                                                                                                                                                // follows.
                                                                                                                                                parcel.writeInt(1)
                                                                                                                                                // The list object writes itself inline, with the
                                                                                                                                                // caller's flags passed through.
                                                                                                                                                `data`.writeToParcel(parcel, flags)
                                                                                                                }
                                                                                                }
                                                                                                // error is tracked by its own marker, independent of
                                                                                                // whether data was present.
                                                                                                when (error) {
                                                                                                                null -> parcel.writeInt(0)
                                                                                                                else -> {
                                                                                                                                                // The marker 1 announces an ErrorResponseCodeMessage
                                                                                                                                                // record right after it.
                                                                                                                                                parcel.writeInt(1)
                                                                                                                                                // The error record closes this object's bytes in the
                                                                                                                                                // parcel.
                                                                                                                                                error.writeToParcel(parcel, flags)
                                                                                                                }
                                                                                                }
                                                                                }
                                                                }

                                                                companion object {
                                                                                                                                @JvmField val CREATOR = object : Parcelable.Creator<MyPageScreenMemberPointInfoResponseBody> {
                                                                                                                                                override fun createFromParcel(parcel: Parcel) : MyPageScreenMemberPointInfoResponseBody = parcel.run {
                                                                                                                                                                // Reads the data marker first; any nonzero value
                                                                                                                                                                // means a record follows, and 0 means nothing
                                                                                                                                                                // follows.
                                                                                                                                                                val `data` = when (parcel.readInt()) {
                                                                                                                                                                                   // Only the marker is consumed here, so the next read
                                                                                                                                                                                   // sees the error marker.
                                                                                                                                                                                   0 -> null
                                                                                                                                                                                   else -> MyPageScreenInfoMemberPointInfoDataList.CREATOR.createFromParcel(parcel)
                                                                                                                                                                }
                                                                                                                                                                // Valid only after the data record, if any, has been
                                                                                                                                                                // fully read, since the error marker follows it
                                                                                                                                                                // directly.
                                                                                                                                                                val error = when (parcel.readInt()) {
                                                                                                                                                                                   // A 0 marker yields null and leaves the rest of the
                                                                                                                                                                                   // parcel untouched.
                                                                                                                                                                                   0 -> null
                                                                                                                                                                                   else -> ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel)
                                                                                                                                                                }
                                                                                                                                                                // Positional arguments match the constructor order
                                                                                                                                                                // data, error.
                                                                                                                                                                MyPageScreenMemberPointInfoResponseBody(
                                                                                                                                                                                `data`,
                                                                                                                                                                                error
                                                                                                                                                                )
                                                                                                                                                }

                                                                                                                                                // Creates a framework-sized array whose slots all
                                                                                                                                                // start as null.
                                                                                                                                                override fun newArray(size: Int) : Array<MyPageScreenMemberPointInfoResponseBody?> = arrayOfNulls(size)
                                                                                                                                }
                                                                }
}
