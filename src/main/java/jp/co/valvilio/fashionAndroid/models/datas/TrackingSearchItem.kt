/*
 * Carries an item id and a three-state flag (true, false or null) through an Android Parcel.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Parcel
import android.os.Parcelable

data class TrackingSearchItem(
    val itemId: String? = null,
    val isRPP: Boolean? = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemId)
        // The flag is written as a presence int and then a value int: null gives [0], true gives
        // [1,1] and false gives [1,0].
        if (isRPP == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRPP) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrackingSearchItem> {
        override fun createFromParcel(parcel: Parcel): TrackingSearchItem {
            // The second int is read only when the presence int is nonzero, so a null flag uses
            // one int and reads back as null.
            return TrackingSearchItem(
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
            )
        }

        override fun newArray(size: Int): Array<TrackingSearchItem?> {
            return arrayOfNulls(size)
        }
    }
}
