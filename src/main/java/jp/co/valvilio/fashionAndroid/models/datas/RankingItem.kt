/*
 * Holds the display data for one ranked product and flattens it into an Android Parcel and back,
 * so it can be passed between components. writeToParcel and createFromParcel must handle the same
 * fields in the same order.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Parcel
import android.os.Parcelable

data class RankingItem(
    val modelCd: String? = null,
    val imageUrl: String? = null,
    val brandName: String? = null,
    val isDiscount: Boolean? = null,
    val displayPrice: String? = null,
    val priceColor: Int? = null,
    val discountRate: String? = null,
    val itemUrl: String? = null,
    val ordinalText: String? = null,
    val ordinalResource: Int,
    val ordinalTextColor: Int,
    val isUserFavorite: Boolean? = false
) : Parcelable {

    // Nullable values are written as a presence flag (0 = null, 1 = present) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(modelCd)
        parcel.writeString(imageUrl)
        parcel.writeString(brandName)
        if (isDiscount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean goes out as 1 for true or 0 for false, after the presence flag.
            parcel.writeInt(if (isDiscount) 1 else 0)
        }
        parcel.writeString(displayPrice)
        if (priceColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(priceColor)
        }
        parcel.writeString(discountRate)
        parcel.writeString(itemUrl)
        parcel.writeString(ordinalText)
        // These two fields are non-nullable, so they are written bare, without a presence flag.
        parcel.writeInt(ordinalResource)
        parcel.writeInt(ordinalTextColor)
        if (isUserFavorite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isUserFavorite) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RankingItem> {
        override fun createFromParcel(parcel: Parcel): RankingItem {
            // The arguments are read by position, in exactly the order writeToParcel wrote them.
            // Adding, removing or reordering a field on only one side shifts every later read.
            return RankingItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RankingItem?> {
            return arrayOfNulls(size)
        }
    }
}
