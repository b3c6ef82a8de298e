/*
 * Describes one ranking page by an id plus an optional category code and name. It is parcelled as
 * one int followed by two strings.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Parcel
import android.os.Parcelable

data class RankingPager(val id: Int, val categoryCd: String? = null, val categoryName: String? = null) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(categoryCd)
        parcel.writeString(categoryName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RankingPager> {
        override fun createFromParcel(parcel: Parcel): RankingPager {
            // Reads the fields in the order writeToParcel wrote them: id, code, then name. A
            // string written as null reads back as null.
            return RankingPager(parcel.readInt(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<RankingPager?> {
            return arrayOfNulls(size)
        }
    }
}
