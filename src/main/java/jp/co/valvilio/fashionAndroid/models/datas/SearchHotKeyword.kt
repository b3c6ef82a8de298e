/*
 * Wraps a nullable list of hot keywords as a Parcelable. writeToParcel emits a presence flag, the
 * size and each keyword's own contents. The private constructor reads them back in the same order
 * through HotKeyword.CREATOR, and a flag of 0 restores null.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Parcel
import android.os.Parcelable

data class SearchHotKeyword(
    val hotkeyword: List<HotKeyword>? = null,
) : Parcelable {

    // A presence flag (0 = null) and the size precede the list entries.
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else {
            val size = parcel.readInt()
            val tmpHotKeyword = ArrayList<HotKeyword>(size)
            repeat(size) { tmpHotKeyword.add(HotKeyword.CREATOR.createFromParcel(parcel)) }
            tmpHotKeyword
        }},
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        hotkeyword.let { list ->
            if (list == null) writeInt(0) else {
                writeInt(1)
                writeInt(list.size)
                // Each keyword writes only its fields, with no class name. Reading must therefore
                // go through HotKeyword.CREATOR rather than readParcelable.
                list.forEach { it.writeToParcel(this, flags) }
            }
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SearchHotKeyword> {
        override fun createFromParcel(parcel: Parcel) = SearchHotKeyword(parcel)
        override fun newArray(size: Int): Array<SearchHotKeyword?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SearchHotKeyword> = Creator()
    }
}
