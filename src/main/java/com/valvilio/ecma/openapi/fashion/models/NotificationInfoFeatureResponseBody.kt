/*
 * Holds the notification info feature response body, whose data and error parts are each optional,
 * and passes it between Android components as a Parcelable. Moshi maps the "data" and "error" JSON
 * keys onto the two properties. writeToParcel and Creator.createFromParcel must handle data before
 * error, each flag followed by that nested object's own parcel layout.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class NotificationInfoFeatureResponseBody (

    @Json(name = "data")
    val data: NotificationInfoFeatureData? = null,

    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null

) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int){
        // Each nullable value is preceded by a presence flag: 0 for null, 1 when written
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested object writes its own fields right after the flag, and its CREATOR must
            // read back exactly that much, or every later read from this parcel is misaligned.
            data.writeToParcel(out, flags)
        }
        if (error == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            error.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NotificationInfoFeatureResponseBody> {
        override fun createFromParcel(parcel: Parcel): NotificationInfoFeatureResponseBody {
            return NotificationInfoFeatureResponseBody(
                data = if (parcel.readInt() == 0) null else NotificationInfoFeatureData.CREATOR.createFromParcel(parcel),
                error = if (parcel.readInt() == 0) null else ErrorResponseCodeMessage.CREATOR.createFromParcel(parcel)
            )
        }
        override fun newArray(size: Int): Array<NotificationInfoFeatureResponseBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationInfoFeatureResponseBody> = Creator()
    }
}
