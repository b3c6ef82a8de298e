/*
 * Carries one optional MyPageScreenLoggedOutInfoResponseBody and moves it through an Android
 * Parcel. writeToParcel emits an int presence marker and then, if the body exists, the body's own
 * record. CREATOR.createFromParcel reads that marker first and then hands the rest of the parcel
 * to the body's CREATOR, so the two methods must keep the same order. The only thing they share is
 * the Parcel's read/write position, which every call advances.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable wrapper around one optional body. The property is bound to the name
 * "myPageScreenLoggedOutInfo" through Json, and the null default allows an instance with no
 * arguments.
 */
public data class MyPageScreenLoggedOutInfoResponse(
                @Json(name = "myPageScreenLoggedOutInfo")
                val myPageScreenLoggedOutInfo: MyPageScreenLoggedOutInfoResponseBody? = null
) : Parcelable {
                                                                /**
                                                                 * Returns the plain 0 value defined by Parcelable
                                                                 * for no special contents; the nested body's own
                                                                 * describeContents is not consulted here.
                                                                 */
                                                                override fun describeContents(): Int = 0

                                                                /**
                                                                 * Layout written: int 0 when the body is null, or
                                                                 * int 1 followed by exactly what the body's
                                                                 * writeToParcel produces. There is no length prefix,
                                                                 * so a reader must parse the body to find where this
                                                                 * record ends.
                                                                 */
                                                                override fun writeToParcel(parcel: Parcel, flags: Int) {
                                                                                // run only scopes the block; every call inside still
                                                                                // names parcel explicitly.
                                                                                parcel.run {
                                                                                                // The property is a val, so the else branch
                                                                                                // smart-casts it to non-null and the call below
                                                                                                // needs no safe-call operator.
                                                                                                when (myPageScreenLoggedOutInfo) {
                                                                                                                null ->
                                                                                                                                parcel.writeInt(0)

                                                                                                                else -> {
                                                                                                                                // The marker must come before the body bytes,
                                                                                                                                // because createFromParcel reads this int first to
                                                                                                                                // decide whether a body follows at all.
                                                                                                                                parcel.writeInt(1)
                                                                                                                                // flags are passed through unchanged, so the nested
                                                                                                                                // body writes under the same conditions as this
                                                                                                                                // wrapper.
                                                                                                                                myPageScreenLoggedOutInfo.writeToParcel(parcel, flags)
                                                                                                                }
                                                                                                }
                                                                                }
                                                                }

                                                                companion object {
                                                                                                                                @JvmField val CREATOR = object : Parcelable.Creator<MyPageScreenLoggedOutInfoResponse> {
                                                                                                                                                override fun createFromParcel(parcel: Parcel) : MyPageScreenLoggedOutInfoResponse = parcel.run {
                                                                                                                                                                // Any nonzero marker counts as present, not only 1.
                                                                                                                                                                // A 0 yields null and reads nothing more, which
                                                                                                                                                                // leaves the cursor at whatever was written after
                                                                                                                                                                // this record.
                                                                                                                                                                val myPageScreenLoggedOutInfo = when (parcel.readInt()) {
                                                                                                                                                                                   0 -> null
                                                                                                                                                                                   else -> MyPageScreenLoggedOutInfoResponseBody.CREATOR.createFromParcel(parcel)
                                                                                                                                                                }
                                                                                                                                                                // Example: a parcel holding just int 0 produces
                                                                                                                                                                // MyPageScreenLoggedOutInfoResponse(null), the same
                                                                                                                                                                // value as the no-argument constructor.
                                                                                                                                                                MyPageScreenLoggedOutInfoResponse(
                                                                                                                                                                                myPageScreenLoggedOutInfo
                                                                                                                                                                )
                                                                                                                                                }

                                                                                                                                                // The framework calls this to allocate typed arrays;
                                                                                                                                                // every slot starts as null until the caller fills
                                                                                                                                                // it.
                                                                                                                                                override fun newArray(size: Int) : Array<MyPageScreenLoggedOutInfoResponse?> = arrayOfNulls(size)
                                                                                                                                }
                                                                }
}
