/*
 * Holds one notification entry with every property optional: Moshi fills it from the JSON keys
 * named in the @Json annotations, and Android can pass it between components as a Parcelable.
 * writeToParcel flattens all twenty properties in declaration order, and createFromParcel in the
 * CREATOR companion reads them back in that same order, so the two must be edited together.
 * Numeric and boolean properties are preceded by an int presence flag, while strings rely on
 * Parcel's own null handling.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

public data class NotificationsObjectNotificationInfoFeature (

  @Json(name = "id") val id: kotlin.Long? = null,
  @Json(name = "type") val type: kotlin.Int? = null,
  @Json(name = "templateType") val templateType: kotlin.Int? = null,
  @Json(name = "highlight") val highlight: kotlin.Boolean? = null,
  @Json(name = "title") val title: kotlin.String? = null,
  @Json(name = "date") val date: kotlin.String? = null,
  @Json(name = "orgDate") val orgDate: kotlin.String? = null,
  @Json(name = "timeAgo") val timeAgo: kotlin.String? = null,
  @Json(name = "messageUrl") val messageUrl: kotlin.String? = null,
  @Json(name = "ratKey") val ratKey: kotlin.String? = null,
  @Json(name = "imageUrl") val imageUrl: kotlin.String? = null,
  @Json(name = "sid") val sid: kotlin.Int? = null,
  @Json(name = "field1") val field1: kotlin.String? = null,
  @Json(name = "field2") val field2: kotlin.String? = null,
  @Json(name = "field3") val field3: kotlin.String? = null,
  @Json(name = "field4") val field4: kotlin.String? = null,
  @Json(name = "field5") val field5: kotlin.String? = null,
  @Json(name = "field6") val field6: kotlin.String? = null,
  @Json(name = "field7") val field7: kotlin.String? = null,
  @Json(name = "shopName") val shopName: kotlin.String? = null

) : Parcelable   {

    companion object CREATOR : Parcelable.Creator<NotificationsObjectNotificationInfoFeature> {
        /**
         * Reads are positional, since a Parcel carries no field names: each argument must sit
         * where writeToParcel wrote its value, and one extra or missing read shifts every later
         * property. The highlight value is decoded as true for any nonzero int.
         */
        override fun createFromParcel(parcel: Parcel): NotificationsObjectNotificationInfoFeature {
            // Nullable values are prefixed with a presence flag (0 = null)
            return NotificationsObjectNotificationInfoFeature(parcel.run { if (readInt() != 0) parcel.readLong() else null }, parcel.run { if (readInt() != 0) parcel.readInt() else null }, parcel.run { if (readInt() != 0) parcel.readInt() else null }, parcel.run { if (readInt() != 0) parcel.readInt() != 0 else null }, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.run { if (readInt() != 0) parcel.readInt() else null }, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<NotificationsObjectNotificationInfoFeature?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means no file descriptors are among the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // For example, id = 42 writes int 1 then long 42, while id = null writes only int 0,
            // so the reader checks the flag before consuming a long.
            if (id == null) { 
                writeInt(0) 
            } else { 
                writeInt(1)
                writeLong(id)
            }
            if (type == null) { 
                writeInt(0) 
            } else { 
                writeInt(1)
                writeInt(type)
            }
            if (templateType == null) { 
                writeInt(0) 
            } else { 
                writeInt(1)
                writeInt(templateType)
            }
            if (highlight == null) { 
                writeInt(0) 
            } else { 
                writeInt(1)
                // After its presence flag the Boolean travels as an int, 1 for true and 0 for
                // false, so a non-null highlight takes two ints.
                writeInt(if (highlight) 1 else 0)
            }
            // Strings go straight through writeString, which records null itself, so no presence
            // flag precedes them.
            writeString(title)
            writeString(date)
            writeString(orgDate)
            writeString(timeAgo)
            writeString(messageUrl)
            writeString(ratKey)
            writeString(imageUrl)
            // sid sits between the two runs of strings to match its slot in the constructor;
            // moving it here alone would misalign every later read.
            if (sid == null) { 
                writeInt(0) 
            } else { 
                writeInt(1)
                writeInt(sid)
            }
            writeString(field1)
            writeString(field2)
            writeString(field3)
            writeString(field4)
            writeString(field5)
            writeString(field6)
            writeString(field7)
            writeString(shopName)
        }
    }
}
