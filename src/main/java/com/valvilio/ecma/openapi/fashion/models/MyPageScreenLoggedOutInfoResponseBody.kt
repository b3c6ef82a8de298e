/*
 * Holds two independent optional parts, a data payload of type MyPageScreenLoggedOutInfoData and
 * an ErrorResponseCodeMessage, bound to the JSON keys data and error through Moshi. It flattens
 * them into an Android Parcel, data first and then error. Each part is written as an int marker
 * followed by the nested object's own record, and CREATOR.createFromParcel reads them back in that
 * same order. Neither nested record carries a length, so the reader stays aligned only while each
 * nested CREATOR consumes exactly what the matching writeToParcel produced. Nothing ties the two
 * fields together: both, either or neither may be set.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * Both properties default to null, so an instance can be built with neither, one or both of them
 * supplied.
 */
public data class MyPageScreenLoggedOutInfoResponseBody(
                @Json(name = "data")
                val `data`: MyPageScreenLoggedOutInfoData? = null,
                @Json(name = "error")
                val error: ErrorResponseCodeMessage? = null
) : Parcelable {
                                                                /**
                                                                 * Returns 0, the Parcelable value for no special
                                                                 * contents; the nested objects are not asked for
                                                                 * their own flags.
                                                                 */
                                                                override fun describeContents(): Int = 0

                                                                /**
                                                                 * Example: data present and error null is written as
                                                                 * int 1, the data record, then int 0. Both null is
                                                                 * written as just two ints, 0 and 0.
                                                                 */
                                                                override fun writeToParcel(parcel: Parcel, flags: Int) {
                                                                                // run only scopes the block; each call still names
                                                                                // parcel explicitly.
                                                                                parcel.run {
                                                                                                // data is handled before error, and createFromParcel
                                                                                                // depends on this order. Swapping the two blocks on
                                                                                                // one side only would make the reader parse error
                                                                                                // bytes as data.
                                                                                                when (`data`) {
                                                                                                                null -> parcel.writeInt(0)
                                                                                                                else -> {
                                                                                                                                                // The marker 1 tells the reader that a
                                                                                                                                                // MyPageScreenLoggedOutInfoData record follows
                                                                                                                                                // immediately.
                                                                                                                                                parcel.writeInt(1)
                                                                                                                                                // The nested record is written inline, with the same
                                                                                                                                                // flags, directly after its marker.
                                                                                                                                                `data`.writeToParcel(parcel, flags)
                                                                                                                }
                                                                                                }
                                                                                                // error gets its own independent marker, so a null
                                                                                                // data does not imply anything about error.
                                                                                                when (error) {
                                                                                                                null -> parcel.writeInt(0)
                                                                                                                else -> {
                                                                                                                                                // The marker 1 here signals that an
                                                                                                                                                // ErrorResponseCodeMessage record follows.
                                                                                                                                                parcel.writeInt(1)
                                                                                                                                                // This record ends this object's bytes; anything a
                                                                                                                                                // caller writes afterwards starts right after it.
                                                                                                                                                error.writeToParcel(parcel, flags)
                                                                                                                }
                                                                                                }
                                                                                }
                                                                }

                                                                companion object {
                                                                                                                                @JvmField val CREATOR = object : Parcelable.Creator<MyPageScreenLoggedOutInfoResponseBody> {
                                                                                                                                                override fun createFromParcel(parcel: Parcel) : MyPageScreenLoggedOutInfoResponseBody = parcel.run {
                                                                                                                                                                // Reads data first, mirroring the write order. Any
                                                                                                                                                                // nonzero marker means present, and a 0 consumes
                                                                                                                                                                // only the marker itself.
                                                                                                                                                                val `data` = when (parcel.readInt()) {
                                                                                                                                                                                   // The null branch reads nothing further, so the next
                                                                                                                                                                                   // readInt lands on the error marker.
                                                                                                                                                                                   0 -> null
                                                                                                                                                                                   else -> MyPageScreenLoggedOutInfoData.CREATOR.createFromParcel(parcel)
                                                                                                                                                                }
                                                                                                                                                                // This must run after the data record has been fully
                                                                                                                                                                // consumed, because the error marker sits right
                                                                                                                                                                // behind it.
                                                                                                                                                                val error = when (parcel.readInt()) {
                                                                                                                                                                                   // 0 gives a null error without touching the
                                                                                                                                                                                   // remaining bytes.
                                                                                                                                                                                   0 -> null
                                                                                                                                                                                   else -> ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel)
                                                                                                                                                                }
                                                                                                                                                                // Arguments are positional and follow the
                                                                                                                                                                // constructor order data, error.
                                                                                                                                                                MyPageScreenLoggedOutInfoResponseBody(
                                                                                                                                                                                `data`,
                                                                                                                                                                                error
                                                                                                                                                                )
                                                                                                                                                }

                                                                                                                                                // Allocates a typed array for the framework; every
                                                                                                                                                // element starts as null.
                                                                                                                                                override fun newArray(size: Int) : Array<MyPageScreenLoggedOutInfoResponseBody?> = arrayOfNulls(size)
                                                                                                                                }
                                                                }
}
