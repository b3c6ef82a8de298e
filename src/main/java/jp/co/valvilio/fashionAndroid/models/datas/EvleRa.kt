/*
 * Holds an optional title and an optional list of article items, and writes them to a Parcel and
 * reads them back in the same field order.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Parcel
import android.os.Parcelable
import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4EvleRaInfoDataArticles

data class EvleRa(
    val title: String? = null,
    val list: List<FashionhomeScreenV4EvleRaInfoDataArticles>? = null
) : Parcelable {
    @Suppress("UNCHECKED_CAST")
    private constructor(p: Parcel) : this(
        p.readString(),
        if (p.readInt() == 0) null else ArrayList<FashionhomeScreenV4EvleRaInfoDataArticles?>().apply {
            p.readInt().let {repeat(it) {add(p.readParcelable(EvleRa::class.java.classLoader))}}
        } as List<FashionhomeScreenV4EvleRaInfoDataArticles>
    )

    override fun writeToParcel(p: Parcel, flag: Int) {
        p.writeString(title)
        // Writes 1, the size and each item, or only 0 when the list is null, matching the reads in
        // the private constructor.
        list?.let {
            p.writeInt(1)
            p.writeInt(it.size)
            it.forEach { p.writeParcelable(it, flag) }
        } ?: p.writeInt(0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<EvleRa> {
        override fun createFromParcel(source: Parcel) = EvleRa(source)

        override fun newArray(size: Int) = arrayOfNulls<EvleRa>(size)
    }
}
