/*
 * Three optional gender flags, each parcelled as a presence int followed, when present, by 1 for
 * true or 0 for false.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Parcel
import android.os.Parcelable

data class GenderFilter(
    val men: Boolean? = false,
    val women: Boolean? = false,
    val kids: Boolean? = false
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<GenderFilter> {
        /**
         * Reads men, women and kids in writeToParcel's order; a flag of 0 yields null without
         * consuming a value, and the ints 1, 0 give false.
         */
        override fun createFromParcel(parcel: Parcel) = GenderFilter(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<GenderFilter?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The defaults are false, so each field normally writes two ints; only an explicit null writes
     * a single 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (men == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (men) 1 else 0)
        }
        if (this.women == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (women) 1 else 0)
        }
        if (kids == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (kids) 1 else 0)
        }
    }
}
