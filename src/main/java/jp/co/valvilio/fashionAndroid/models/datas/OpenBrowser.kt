/*
 * Holds an optional list of OpenBrowserUrl entries and flattens it into a Parcel. Unlike
 * writeParcelable, each entry is written inline through its own writeToParcel, so no class name
 * comes before it. As a result, createFromParcel must call OpenBrowserUrl.createFromParcel in the
 * same order.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class OpenBrowser(
    val list: List<jp.co.valvilio.fashionAndroid.models.datas.OpenBrowserUrl>? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only a 0 flag, while a list of two URLs writes 1, then 2, then the
        // two URL strings.
        if (list == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<jp.co.valvilio.fashionAndroid.models.datas.OpenBrowser> {
        override fun createFromParcel(parcel: Parcel): jp.co.valvilio.fashionAndroid.models.datas.OpenBrowser {
            val list =  if(parcel.readInt() == 0) {
                null
            } else {
                // The size read here sets both the ArrayList's initial capacity and the loop
                // count, so it must match what writeToParcel wrote.
                val listSize = parcel.readInt()
                ArrayList<jp.co.valvilio.fashionAndroid.models.datas.OpenBrowserUrl>(listSize).apply {
                    for (i in 0 until listSize) {
                        val element = jp.co.valvilio.fashionAndroid.models.datas.OpenBrowserUrl.createFromParcel(parcel)
                        add(element)
                    }
                }
            }
            return jp.co.valvilio.fashionAndroid.models.datas.OpenBrowser(
                list
            )
        }

        override fun newArray(size: Int): Array<jp.co.valvilio.fashionAndroid.models.datas.OpenBrowser?> {
            return arrayOfNulls(size)
        }

    }
}
