/*
 * Describes one selectable colour as an id, two Int values and an optional selection state, and
 * round-trips it through a Parcel using the same field order on write and read.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Parcel
import android.os.Parcelable

data class ColorFilter(
    val colId: String,
    val displayName: Int,
    val resId: Int,
    var isSelected: Boolean? = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        // A leading 0 marks an absent value
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(colId)
        parcel.writeInt(displayName)
        parcel.writeInt(resId)
        // Copying the mutable property into a local lets it be smart-cast to a non-null Boolean
        // below.
        val isSelected = this.isSelected
        if (isSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, true is written as 1, 1 and null as a single 0.
            parcel.writeInt(if (isSelected) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ColorFilter> {
            override fun createFromParcel(parcel: Parcel): ColorFilter {
                return ColorFilter(parcel)
            }

            override fun newArray(size: Int): Array<ColorFilter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
