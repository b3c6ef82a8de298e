/*
 * Holds product codes for site, model, colour, main image colour, item and variant, plus an
 * optional source number, and moves them through an Android Parcel. writeToParcel and
 * createFromParcel must keep the same order: six strings, then a presence flag for source, then
 * its value only when it is present.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class LoginActionItem(
    val siteCd: String? = null,
    val modelCd: String,
    val productColorCd: String,
    val mainImgColorCd: String? = null,
    val itemId: String? = null,
    val variantId: String? = null,
    val source: Int? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(siteCd)
        parcel.writeString(modelCd)
        parcel.writeString(productColorCd)
        parcel.writeString(mainImgColorCd)
        parcel.writeString(itemId)
        parcel.writeString(variantId)
        // An Int cannot be written as null, so a 0 flag marks absence and a 1 flag comes before
        // the value; for example, source = 5 writes 1 and then 5.
        if (source == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(source)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginActionItem> {
        override fun createFromParcel(parcel: Parcel): LoginActionItem {
            val siteCD = parcel.readString()
            val modelCD = parcel.readString()
            val colorCD = parcel.readString()
            val mainColorCD = parcel.readString()
            val itemId = parcel.readString()
            val variantId = parcel.readString()
            val source =  if(parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            // modelCd and productColorCd are non-null, so a parcel holding null in either slot
            // throws at the !! here.
            val item = LoginActionItem(
                siteCD,
                modelCD!!,
                colorCD!!,
                mainColorCD,
                itemId,
                variantId,
                source
            )
            return item
        }

        override fun newArray(size: Int): Array<LoginActionItem?> {
            return arrayOfNulls(size)
        }

    }
}
