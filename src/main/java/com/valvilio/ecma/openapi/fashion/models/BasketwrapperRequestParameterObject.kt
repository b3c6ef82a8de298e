/*
 * Holds a basket request whose four optional fields Moshi maps from the JSON keys in the
 * annotations, and lets the object travel in an Android Parcel. writeToParcel writes the fields in
 * declaration order, and Creator.createFromParcel reads them back in that same order, so the two
 * must always change together.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class BasketwrapperRequestParameterObject (

    @Json(name = "clientCode")
    val clientCode: Int? = null,

    @Json(name = "cartSessionKey")
    val cartSessionKey: String? = null,

    @Json(name = "stepSessionKey")
    val stepSessionKey: String? = null,

    @Json(name = "actions")
    val actions: List<ActionObjectInner>? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasketwrapperRequestParameterObject> = Creator()
    }

    class Creator : Parcelable.Creator<BasketwrapperRequestParameterObject> {
        override fun createFromParcel(parcel: Parcel): BasketwrapperRequestParameterObject {
            // The arguments are read in write order: the clientCode marker, two strings, then the
            // actions marker. A marker of 0 yields null and consumes nothing further.
            return BasketwrapperRequestParameterObject(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // element count, then each element without a per-item marker
                    val size = parcel.readInt()
                    val list = ArrayList<ActionObjectInner>(size)
                    repeat(size) { list.add(ActionObjectInner.CREATOR.createFromParcel(parcel)) }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<BasketwrapperRequestParameterObject?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // An Int cannot be written as null, so a 0/1 marker comes first. A null clientCode writes
        // just 0, while a value of 5 writes 1 then 5.
        if (this.clientCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.clientCode)
        }
        dest.writeString(this.cartSessionKey)
        dest.writeString(this.stepSessionKey)
        // An empty list writes 1 then 0 and reads back as an empty list, not null. Two actions
        // write 1, 2, then each action's own data.
        if (this.actions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.actions.size)
            for (action in this.actions) {
                action.writeToParcel(dest, flags)
            }
        }
    }
}
