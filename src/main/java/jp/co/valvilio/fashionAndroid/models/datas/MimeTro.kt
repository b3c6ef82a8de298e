/*
 * Holds an optional title and an optional list of banner content entries, and flattens them into
 * an Android Parcel so they can pass between components. writeToParcel writes the title, then an
 * int flag marking whether the list exists, then the count and each element.
 * CREATOR.createFromParcel reads them back in the same order, so both sides must change together.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Parcel
import android.os.Parcelable

import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4brandBannerDataContents

data class MimeTro(
    val title: String? = null,
    val list: List<FashionhomeScreenV4brandBannerDataContents?>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // A null list writes just 0, while an empty list writes 1 then 0 and reads back as an
        // empty list rather than null.
        if (list == null) parcel.writeInt(0)
        else {
            // presence flag, then element count, then the elements
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach { parcel.writeParcelable(it, flags) }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MimeTro> {
        override fun createFromParcel(parcel: Parcel): MimeTro {
            return MimeTro(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<FashionhomeScreenV4brandBannerDataContents?>(size).apply {
                        repeat(size) {
                            // Exactly size elements are read, and a null element written by
                            // writeParcelable comes back as null, so positions are kept.
                            add(parcel.readParcelable(MimeTro::class.java.classLoader))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<MimeTro?> {
            return arrayOfNulls(size)
        }
    }
}
