/*
 * Holds magazine and luxury URLs, a second list of magazine URLs and a site code, and carries them
 * through a Parcel, where CommonSetting writes and reads it as a list element.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Parcel
import android.os.Parcelable

data class CommonSettingUrl(
    val magazine_url: String? = null,
    val magazine02_url: List<String>? = null,
    val luxury_url: String? = null,
    val site_code: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The order must match the Parcel constructor; null strings and a null list come back as null,
     * since writeStringList stores a -1 length for null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(magazine_url)
        parcel.writeStringList(magazine02_url)
        parcel.writeString(luxury_url)
        parcel.writeString(site_code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommonSettingUrl> {
            override fun createFromParcel(parcel: Parcel): CommonSettingUrl {
                return CommonSettingUrl(parcel)
            }

            override fun newArray(size: Int): Array<CommonSettingUrl?> {
                return arrayOfNulls(size)
            }
        }
    }
}
