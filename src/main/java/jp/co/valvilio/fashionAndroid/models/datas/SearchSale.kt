/*
 * Holds a sale option with an Int displayName and a mutable isSelected flag, and moves it through
 * a Parcel as a string, then a flagged Int, then a flagged Boolean.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Parcel
import android.os.Parcelable

data class SearchSale(
    val sale: String? = null,
    val displayName: Int? = null,
    var isSelected: Boolean? = false,
) : Parcelable {
    // Nullable values are written as a presence flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sale)
        val displayName = this.displayName
        if (displayName == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(displayName)
        }
        val isSelected = this.isSelected
        if (isSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean becomes an int after its flag: true writes 1, 1; false writes 1, 0; null
            // writes 0.
            parcel.writeInt(if (isSelected) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SearchSale> {
        override fun createFromParcel(parcel: Parcel): SearchSale {
            // Arguments are evaluated left to right, so the reads follow the write order; each
            // nullable reads its flag before its value, and the Boolean is true when its value int
            // is nonzero.
            return SearchSale(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<SearchSale?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchSale> = Creator()
    }
}
