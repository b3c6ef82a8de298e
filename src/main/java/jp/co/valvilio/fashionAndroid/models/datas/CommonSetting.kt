/*
 * Bundles an optional list of URL settings and an optional list of shop headers into one
 * Parcelable. Each element is written by its own writeToParcel and rebuilt through that type's
 * CREATOR, so each element type must keep its own read and write orders in step.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Parcel
import android.os.Parcelable

data class CommonSetting(
    val setting: List<CommonSettingUrl>? = null,
    val shops: List<ShopHeaderTop>? = null
) : Parcelable {
    // Each list is preceded by a presence flag and its size
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { CommonSettingUrl.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { ShopHeaderTop.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (setting == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the reader's List(size) knows how many elements to
            // build; for example, two settings and null shops give 1, 2, item, item, 0.
            parcel.writeInt(setting.size)
            for (item in setting) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (shops == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shops.size)
            for (item in shops) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommonSetting> {
            override fun createFromParcel(parcel: Parcel): CommonSetting {
                return CommonSetting(parcel)
            }

            override fun newArray(size: Int): Array<CommonSetting?> {
                return arrayOfNulls(size)
            }
        }
    }
}
