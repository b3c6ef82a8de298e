/*
 * Describes one brand entry with its tab, names, selection and top-of-list flags, count and key,
 * and writes it to a Parcel. Nullable booleans and tabIndex are sent as a presence int followed by
 * a value, with booleans as 0 or 1. Nullable strings go straight through writeString.
 * convertToSelectedBrandInTopSection makes a copy whose key differs for entries on top of the
 * list, so the copy can be changed without touching the original.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Parcel
import android.os.Parcelable

data class SearchBrand(
    val isFirst: Boolean? = false,
    val tabIndex: Int? = null,
    var index: String? = null,
    val title: String? = null,
    val brandName: String? = null,
    var brandNameKana: String? = null,
    var isSelected: Boolean? = false,
    var isOnTopOfList: Boolean? = false,
    var count: String? = null,
    var key: String? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Reads in the order writeToParcel writes: flag and value for isFirst and tabIndex, four
     * strings, flag and value for isSelected and isOnTopOfList, then count and key.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        isFirst?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        tabIndex?.let {
            parcel.writeInt(1)
            parcel.writeInt(tabIndex ?: 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(index)
        parcel.writeString(title)
        parcel.writeString(brandName)
        parcel.writeString(brandNameKana)
        isSelected?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        isOnTopOfList?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(count)
        parcel.writeString(key)
    }

    companion object CREATOR : Parcelable.Creator<SearchBrand> {
        override fun createFromParcel(parcel: Parcel): SearchBrand {
            return SearchBrand(parcel)
        }

        override fun newArray(size: Int): Array<SearchBrand?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * convert to another model to update will not affect to other one in brand list
     */
    fun convertToSelectedBrandInTopSection(): SearchBrand {
        // For example, with brandName "Foo" and isOnTopOfList true, the key becomes
        // "Foo-TopSection". If isOnTopOfList is false or null, the key is just "Foo". All other
        // fields are copied unchanged.
        return this.copy(
            key = if (isOnTopOfList == true) "$brandName-TopSection" else brandName
        )
    }
}
