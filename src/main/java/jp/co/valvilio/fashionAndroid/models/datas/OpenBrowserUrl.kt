/*
 * Wraps one optional URL that is parcelled as a single nullable string, which lets OpenBrowser
 * nest it inline.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Parcel
import android.os.Parcelable

data class OpenBrowserUrl(
    val url: String? = null
) : Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpenBrowserUrl> {
        override fun createFromParcel(parcel: Parcel): OpenBrowserUrl {
            // readString returns null when null was written, so a missing URL comes back as null.
            return OpenBrowserUrl(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OpenBrowserUrl?> {
            return arrayOfNulls(size)
        }

    }
}
