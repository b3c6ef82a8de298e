/*
 * Holds one sort option with its display int and selection flag, and flattens it to a Parcel and
 * back in matching order.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Parcel
import android.os.Parcelable

data class SortFilter(
    val sort: String,
    val displayName: Int,
    var isSelected: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sort)
        parcel.writeInt(displayName)
        // The Boolean is stored as an int, 1 for true and 0 for false, and createFromParcel treats
        // any nonzero value as selected.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SortFilter> {
        override fun createFromParcel(parcel: Parcel): SortFilter {
            return SortFilter(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SortFilter?> {
            return arrayOfNulls(size)
        }
    }

}
