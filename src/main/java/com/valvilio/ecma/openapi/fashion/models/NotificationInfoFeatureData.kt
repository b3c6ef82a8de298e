/*
 * Holds six optional values: two Int values badge and count, a Long lastId, the string p, a list
 * of NotificationsObjectNotificationInfoFeature and one AplCampaignNotificationInfoFeature. All
 * six are bound to same-named JSON keys through Moshi. writeToParcel emits the fields in
 * declaration order and CREATOR.createFromParcel reads them back in that same order. Primitives
 * and nested objects get an int presence marker, the string relies on Parcel's own null handling,
 * and the list adds its size before its elements. The byte stream has no field tags or lengths, so
 * the reader stays aligned only while both methods treat every field identically and in the same
 * position.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property defaults to null, so any subset of fields can be given and the rest stay absent.
 */
public data class NotificationInfoFeatureData(
                @Json(name = "badge")
                val badge: Int? = null,
                @Json(name = "p")
                val p: String? = null,
                @Json(name = "lastId")
                val lastId: Long? = null,
                @Json(name = "count")
                val count: Int? = null,
                @Json(name = "notifications")
                val notifications: List<NotificationsObjectNotificationInfoFeature>? = null,
                @Json(name = "aplCampaign")
                val aplCampaign: AplCampaignNotificationInfoFeature? = null
) : Parcelable {
                                                                /**
                                                                 * Returns the standard 0 for no special contents;
                                                                 * neither the list elements nor aplCampaign are
                                                                 * consulted.
                                                                 */
                                                                override fun describeContents(): Int = 0

                                                                /**
                                                                 * Example: badge null, p null, lastId 7, count 0, an
                                                                 * empty notifications list and aplCampaign null give
                                                                 * this sequence: int 0, a null string, int 1, long
                                                                 * 7, int 1, int 0, int 1, int 0, int 0.
                                                                 */
                                                                override fun writeToParcel(parcel: Parcel, flags: Int) {
                                                                                // run only scopes the block; every call still names
                                                                                // parcel explicitly.
                                                                                parcel.run {
                                                                                                // A marker is needed because Parcel has no nullable
                                                                                                // int. Without it, a null badge and a badge of 0
                                                                                                // could not be told apart.
                                                                                                when (badge) {
                                                                                                                // Null writes only the marker; the reader then skips
                                                                                                                // straight to p.
                                                                                                                null -> parcel.writeInt(0)
                                                                                                                else -> {
                                                                                                                                                // The marker 1 says that one more int, the badge
                                                                                                                                                // value, follows.
                                                                                                                                                parcel.writeInt(1)
                                                                                                                                                // Smart cast lets the Int? pass to writeInt; for
                                                                                                                                                // example, a badge of 3 becomes ints 1 then 3.
                                                                                                                                                parcel.writeInt(badge)
                                                                                                                }
                                                                                                }
                                                                                                // p gets no marker of its own, because
                                                                                                // Parcel.writeString accepts null and readString
                                                                                                // returns it. createFromParcel must therefore read p
                                                                                                // with readString in exactly this position.
                                                                                                parcel.writeString(p)
                                                                                                // lastId uses the same int marker, but its value is
                                                                                                // written as a long, so the reader must call
                                                                                                // readLong and not readInt.
                                                                                                when (lastId) {
                                                                                                                // A null lastId costs only the marker int.
                                                                                                                null -> parcel.writeInt(0)
                                                                                                                else -> {
                                                                                                                                                // The marker 1 signals that a long follows.
                                                                                                                                                parcel.writeInt(1)
                                                                                                                                                // The full 64-bit value is written, so no range is
                                                                                                                                                // lost for large ids.
                                                                                                                                                parcel.writeLong(lastId)
                                                                                                                }
                                                                                                }
                                                                                                // count is marked separately from badge, so a count
                                                                                                // of 0 (ints 1, 0) stays distinct from a null count
                                                                                                // (int 0).
                                                                                                when (count) {
                                                                                                                // Null writes only the marker, and the next field's
                                                                                                                // marker follows immediately.
                                                                                                                null -> parcel.writeInt(0)
                                                                                                                else -> {
                                                                                                                                                // The marker 1 means the count value follows.
                                                                                                                                                parcel.writeInt(1)
                                                                                                                                                // The count value is written as a plain int.
                                                                                                                                                parcel.writeInt(count)
                                                                                                                }
                                                                                                }
                                                                                                // The list is encoded as a marker, then its size,
                                                                                                // then each element, so the reader knows how many
                                                                                                // element records to parse.
                                                                                                when (notifications) {
                                                                                                                // A null list writes no size, which is how the
                                                                                                                // reader tells null apart from empty.
                                                                                                                null -> parcel.writeInt(0)
                                                                                                                else -> {
                                                                                                                                                // The marker 1 means a size and elements follow. An
                                                                                                                                                // empty list still writes 1 and then 0, and it reads
                                                                                                                                                // back as an empty list, not as null.
                                                                                                                                                parcel.writeInt(1)
                                                                                                                                                // The size must come before the elements because the
                                                                                                                                                // reader uses it as its loop count. For example, two
                                                                                                                                                // notifications give ints 1 and 2 followed by two
                                                                                                                                                // element records.
                                                                                                                                                parcel.writeInt(notifications.size)
                                                                                                                                                // Elements are written in list order with no
                                                                                                                                                // separators, each one back to back.
                                                                                                                                                for(i in notifications) {
                                                                                                                                                  // Each element writes itself inline with the
                                                                                                                                                  // caller's flags, so element boundaries exist only
                                                                                                                                                  // as each element's CREATOR parses them.
                                                                                                                                                  i.writeToParcel(parcel, flags)
                                                                                                                                                }
                                                                                                                }
                                                                                                }
                                                                                                // aplCampaign is the last field. Its marker follows
                                                                                                // the final list element, or the list's own marker
                                                                                                // when the list is null.
                                                                                                when (aplCampaign) {
                                                                                                                // A null campaign ends this object's bytes with a
                                                                                                                // single marker int.
                                                                                                                null -> parcel.writeInt(0)
                                                                                                                else -> {
                                                                                                                                                // The marker 1 announces an
                                                                                                                                                // AplCampaignNotificationInfoFeature record.
                                                                                                                                                parcel.writeInt(1)
                                                                                                                                                // The nested record is written inline and closes
                                                                                                                                                // this object's data in the parcel.
                                                                                                                                                aplCampaign.writeToParcel(parcel, flags)
                                                                                                                }
                                                                                                }
                                                                                }
                                                                }

                                                                companion object {
                                                                                                                                @JvmField val CREATOR = object : Parcelable.Creator<NotificationInfoFeatureData> {
                                                                                                                                                // Reads the fields in exactly the order
                                                                                                                                                // writeToParcel wrote them. Every marker treats any
                                                                                                                                                // nonzero value as present and 0 as absent.
                                                                                                                                                override fun createFromParcel(parcel: Parcel) : NotificationInfoFeatureData = parcel.run {
                                                                                                                                                                // For badge, a marker of 1 means the next int is its
                                                                                                                                                                // value; a 0 means badge is null.
                                                                                                                                                                val badge = when (parcel.readInt()) {
                                                                                                                                                                                   // The null branch consumes only the marker, so the
                                                                                                                                                                                   // following readString lands on p.
                                                                                                                                                                                   0 -> null
                                                                                                                                                                                   else -> parcel.readInt()
                                                                                                                                                                }
                                                                                                                                                                // p has no marker, so readString alone restores
                                                                                                                                                                // either the string or null.
                                                                                                                                                                val p = parcel.readString()
                                                                                                                                                                // lastId's value is read with readLong, matching the
                                                                                                                                                                // writeLong on the write side.
                                                                                                                                                                val lastId = when (parcel.readInt()) {
                                                                                                                                                                                   // Only the marker is consumed for a null lastId.
                                                                                                                                                                                   0 -> null
                                                                                                                                                                                   else -> parcel.readLong()
                                                                                                                                                                }
                                                                                                                                                                // count's marker and value are read the same way as
                                                                                                                                                                // badge, but count is decoded here, after p and
                                                                                                                                                                // lastId.
                                                                                                                                                                val count = when (parcel.readInt()) {
                                                                                                                                                                                   // A 0 marker means null, while ints 1 then 0 give a
                                                                                                                                                                                   // count of 0.
                                                                                                                                                                                   0 -> null
                                                                                                                                                                                   else -> parcel.readInt()
                                                                                                                                                                }
                                                                                                                                                                // For the list, the marker is followed by the size
                                                                                                                                                                // and then that many element records.
                                                                                                                                                                val notifications = when (parcel.readInt()) {
                                                                                                                                                                                   // Marker 0 gives a null list and reads no size.
                                                                                                                                                                                   // Otherwise buildList pre-sizes to the read size and
                                                                                                                                                                                   // repeat parses exactly that many elements in order,
                                                                                                                                                                                   // so a size of 0 yields an empty list.
                                                                                                                                                                                   0 -> null
                                                                                                                                                                                   else -> parcel.readInt().let { size -> buildList<NotificationsObjectNotificationInfoFeature>(size) { repeat(size) {add(
                                                                                                                                                                                                NotificationsObjectNotificationInfoFeature.CREATOR.createFromParcel(parcel)
                                                                                                                                                                                )}
                                                                                                                                                                                } }
                                                                                                                                                                }
                                                                                                                                                                // Read last, after the final list element, to match
                                                                                                                                                                // the write order.
                                                                                                                                                                val aplCampaign = when (parcel.readInt()) {
                                                                                                                                                                                   // A 0 marker gives a null campaign and leaves the
                                                                                                                                                                                   // cursor just past this object.
                                                                                                                                                                                   0 -> null
                                                                                                                                                                                   else -> AplCampaignNotificationInfoFeature.CREATOR.createFromParcel(parcel)
                                                                                                                                                                }
                                                                                                                                                                // Positional arguments follow the constructor order
                                                                                                                                                                // badge, p, lastId, count, notifications,
                                                                                                                                                                // aplCampaign, so the locals must be passed in this
                                                                                                                                                                // exact sequence.
                                                                                                                                                                NotificationInfoFeatureData(
                                                                                                                                                                                badge,
                                                                                                                                                                                p,
                                                                                                                                                                                lastId,
                                                                                                                                                                                count,
                                                                                                                                                                                notifications,
                                                                                                                                                                                aplCampaign
                                                                                                                                                                )
                                                                                                                                                }

                                                                                                                                                // Allocates a typed array for the framework with
                                                                                                                                                // every slot set to null.
                                                                                                                                                override fun newArray(size: Int) : Array<NotificationInfoFeatureData?> = arrayOfNulls(size)
                                                                                                                                }
                                                                }
}
