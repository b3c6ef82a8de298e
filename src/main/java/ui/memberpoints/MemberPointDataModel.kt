/*
 * Member point card data that is written to and read from a Parcel by hand.
 */
package ui.memberpoints

import android.os.Parcel
import android.os.Parcelable

data class MemberPointDataModel(
    val userName: String? = null,
    val rankIcon: Int = 0,
    val pointTotal: Int = 0,
    val pointTerm: Int = 0,
) : Parcelable {
    /**
     * The write order is a string followed by three ints, and createFromParcel must read in
     * exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(userName)
            writeInt(rankIcon)
            writeInt(pointTotal)
            writeInt(pointTerm)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MemberPointDataModel> {
        override fun createFromParcel(parcel: Parcel): MemberPointDataModel {
            // The arguments are positional, so they are read in write order: userName, rankIcon,
            // pointTotal, pointTerm.
            return MemberPointDataModel(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<MemberPointDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
