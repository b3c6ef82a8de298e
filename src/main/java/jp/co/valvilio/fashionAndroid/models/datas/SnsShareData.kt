/*
 * Carries a share title, optional text and a required URL between Android components as a
 * Parcelable.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Parcel
import android.os.Parcelable

data class SnsShareData(val title: String?, val text: String?, val url: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(text)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SnsShareData> {
        override fun createFromParcel(parcel: Parcel): SnsShareData {
            // Reads title, text and url in the same order writeToParcel wrote them, so both must
            // change together; url is asserted non-null because the constructor always requires
            // it.
            return SnsShareData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SnsShareData?> {
            return arrayOfNulls(size)
        }
    }
}
