/*
 * Holds the result of an unregister call (success and warning flags, a message and a count), which
 * Moshi fills from JSON keys of the same names and which can travel between Android components as
 * a Parcelable. writeToParcel and Creator.createFromParcel must handle the same sequence of values
 * in the same order: success, warning, successMessage, count.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class UnRegisterCybeZaData(

    @Json(name = "success")
    val success: Boolean? = null,

    @Json(name = "warning")
    val warning: Boolean? = null,

    @Json(name = "successMessage")
    val successMessage: String? = null,

    @Json(name = "count")
    val count: Int? = null

) : Parcelable {

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<UnRegisterCybeZaData> {

        /**
         * Kotlin evaluates these arguments left to right, so each pair of readInt calls consumes
         * the presence flag first and then the value; for success = true the ints 1, 1 give true,
         * and a lone 0 gives null.
         */
        override fun createFromParcel(source: Parcel) = UnRegisterCybeZaData(
            if (source.readInt() == 0) null else source.readInt() != 0,
            if (source.readInt() == 0) null else source.readInt() != 0,
            source.readString(),
            if (source.readInt() != 0) source.readInt() else null
        )

        override fun newArray(size: Int): Array<UnRegisterCybeZaData?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {

        // Each nullable value is preceded by a presence flag
        if (success == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Booleans are stored as 1 or 0 because the reader turns any non-zero int back into
            // true.
            writeInt(if (success) 1 else 0)
        }

        if (warning == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (warning) 1 else 0)
        }

        // No presence flag here, because Parcel.writeString records null on its own and readString
        // returns it.
        writeString(successMessage)

        if (count == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(count)
        }
        // Makes the with block yield Unit, which is the return type writeToParcel must have.
        Unit
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, the form Android looks up when it rebuilds a
         * Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UnRegisterCybeZaData> = Creator()
    }
}
