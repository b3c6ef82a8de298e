/*
 * Holds two optional ids, an optional string and an optional row count, and writes them to a
 * Parcel and reads them back in declaration order. Each nullable number is preceded by a 1 or 0
 * flag.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Parcel
import android.os.Parcelable

data class RppFilter(
    var locationId: Long? = null,
    var reportingId: Long? = null,
    var rp: String? = null,
    var rppRows: Int? = null
) : Parcelable {
    /**
     * Each read must match writeToParcel step by step, a flag and then a value for each number. rp
     * is read directly because writeString also carries null.
     */
    private constructor(p: Parcel) : this(
        if (p.readInt() == 0) null else p.readLong(),
        if (p.readInt() == 0) null else p.readLong(),
        p.readString(),
        if (p.readInt() == 0) null else p.readInt()
    )

    /**
     * A null number writes only its 0 flag and no value.
     */
    override fun writeToParcel(p: Parcel, flag: Int) {
        locationId?.let {
            p.writeInt(1)
            p.writeLong(it)
        } ?: p.writeInt(0)
        reportingId?.let {
            p.writeInt(1)
            p.writeLong(it)
        } ?: p.writeInt(0)
        p.writeString(rp)
        rppRows?.let {
            p.writeInt(1)
            p.writeInt(it)
        } ?: p.writeInt(0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RppFilter> {
        override fun createFromParcel(source: Parcel) = RppFilter(source)

        override fun newArray(size: Int) = arrayOfNulls<RppFilter>(size)
    }
}
