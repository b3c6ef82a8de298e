package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Parcel
import android.os.Parcelable

/**
 * This class contains the data regarding the disclaimer.
 * @param iconUrl URL for the icon of the disclaimer
 * @param url Url of the disclaimer
 * @param text Text of the disclaimer
 * @param textColor Color code for the text of the disclaimer
 */
data class SpuDisclaimer(
        val iconUrl: String? = null,
        val url: String? = null,
        val text: String? = null,
        val textColor: String? = null) : Parcelable {
    /**
     * Reads iconUrl, url, text and textColor in the order writeToParcel writes them. All four are
     * strings, so a mismatch swaps values without any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(iconUrl)
        parcel.writeString(url)
        parcel.writeString(text)
        parcel.writeString(textColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<SpuDisclaimer> {
        override fun createFromParcel(parcel: Parcel): SpuDisclaimer {
            return SpuDisclaimer(parcel)
        }

        override fun newArray(size: Int): Array<SpuDisclaimer?> {
            return arrayOfNulls(size)
        }
    }
}
