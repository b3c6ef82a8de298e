/*
 * Carries a set of optional search conditions, eighteen nullable strings plus an optional
 * GenderFilter, between Android components through a Parcel. writeToParcel writes the strings in
 * declaration order and then the gender, and createFromParcel reads them back by position in that
 * same order, so the two sequences must stay aligned whenever a field is added or moved.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Parcel
import android.os.Parcelable

data class HotKeyword(
    val text: String? = null,
    val freeWord: String? = null,
    val categoryLCd: String? = null,
    val categoryLName: String? = null,
    val categoryMCd: String? = null,
    val categoryMName: String? = null,
    val brandCd: String? = null,
    val brandName: String? = null,
    val makerName: String? = null,
    val brandUrl: String? = null,
    val fixedPriceLower: String? = null,
    val fixedPriceUpper: String? = null,
    val colId: String? = null,
    val sale: String? = null,
    val inventoryFlg: String? = null,
    val couponFlg: String? = null,
    val eventType: String? = null,
    val sort: String? = null,
    val gender: GenderFilter? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<HotKeyword> {
        override fun createFromParcel(parcel: Parcel): HotKeyword {
            // Each readString fills the constructor parameter at the same position, so a mismatch
            // with writeToParcel shifts values into the wrong properties without any error. A
            // marker of 0 yields a null gender, and any other value lets GenderFilter read its own
            // data.
            return HotKeyword(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else GenderFilter.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns a HotKeyword array whose slots all start as null, so size 3 gives three null
         * entries.
         */
        override fun newArray(size: Int): Array<HotKeyword?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString gives null back, so unset fields come back as
        // null.
        parcel.writeString(text)
        parcel.writeString(freeWord)
        parcel.writeString(categoryLCd)
        parcel.writeString(categoryLName)
        parcel.writeString(categoryMCd)
        parcel.writeString(categoryMName)
        parcel.writeString(brandCd)
        parcel.writeString(brandName)
        parcel.writeString(makerName)
        parcel.writeString(brandUrl)
        parcel.writeString(fixedPriceLower)
        parcel.writeString(fixedPriceUpper)
        parcel.writeString(colId)
        parcel.writeString(sale)
        parcel.writeString(inventoryFlg)
        parcel.writeString(couponFlg)
        parcel.writeString(eventType)
        parcel.writeString(sort)
        // A leading flag tells whether a gender filter follows
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The same flags go on to the nested GenderFilter.
            gender.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are written.
        return 0
    }

}
