/*
 * Wraps a title and an optional list of FashionhomeScreenV4NewOpenInfoDataContents so they can
 * pass through a Parcel. The list is written as a presence flag, then its size, then each element
 * through writeParcelable, and createFromParcel reads the same sequence back.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4NewOpenInfoDataContents

@SuppressLint("ParcelCreator")
data class NewOpen(
    val title: String? = null,
    val list: List<FashionhomeScreenV4NewOpenInfoDataContents>? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        if (list == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewOpen> {
        // Elements are added as read, null included
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): NewOpen {
            val title = parcel.readString()
            // A 0 flag restores a null list, so null and empty stay distinct: an empty list writes
            // 1 and then 0, and reads back as an empty list.
            val list =  if(parcel.readInt() == 0) {
                null
            } else {
                val listSize = parcel.readInt()
                ArrayList<FashionhomeScreenV4NewOpenInfoDataContents?>(listSize).apply {
                    for (i in 0 until listSize) {
                        // readParcelable needs a class loader that can find the element class, and
                        // this one is taken from NewOpen's class.
                        val element = parcel.readParcelable<FashionhomeScreenV4NewOpenInfoDataContents>(
                            NewOpen::class.java.classLoader)
                        add(element)
                    }
                }
            }
            return NewOpen(title, list as List<FashionhomeScreenV4NewOpenInfoDataContents>?)
        }

        override fun newArray(size: Int): Array<NewOpen?> {
            return arrayOfNulls(size)
        }

    }
}
