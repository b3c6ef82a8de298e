/*
 * Parcels a size-tag group: its id, its id and name lists, its display name and two nullable
 * mutable flags. Each nullable primitive is written as a presence int and then its value, so null
 * survives the round trip. CREATOR reads everything in the same order.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Parcel
import android.os.Parcelable

data class SizeTag(
    val sizeTagGroupId: String? = null,
    val sizeTagId: List<String>? = null,
    val sizeTagName: List<String>? = null,
    val sizeTagDisplayName: String? = null,
    var itemExistFlg: Int? = null,
    var isSelected: Boolean? = false
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(sizeTagGroupId)
        writeStringList(sizeTagId)
        writeStringList(sizeTagName)
        writeString(sizeTagDisplayName)
        itemExistFlg?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        // The Boolean is stored as an int. For example, false writes 1 and then 0, while null
        // writes only 0.
        isSelected?.let {
            writeInt(1)
            writeInt(if (it) 1 else 0)
        } ?: writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SizeTag> {
            // Arguments are evaluated left to right, and each if reads its presence int before its
            // value, which mirrors the write order.
            override fun createFromParcel(source: Parcel): SizeTag = SizeTag(
                source.readString(),
                source.createStringArrayList(),
                source.createStringArrayList(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt() != 0
            )

            override fun newArray(size: Int): Array<SizeTag?> = arrayOfNulls(size)
        }
    }
}
