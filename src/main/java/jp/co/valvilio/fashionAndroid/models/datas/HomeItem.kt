/*
 * Holds one home-screen item's display fields and makes it Parcelable so it can be passed between
 * Android components. writeToParcel and the CREATOR's createFromParcel form a matched pair: one
 * writes fields in a fixed order and the other reads them back in that same order.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Parcel
import android.os.Parcelable

data class HomeItem(
    val modelCd: String? = null,
    val brandName: String? = null,
    val discountRate: String? = null,
    val displayPrice: String? = null,
    val priceColor: Int? = null,
    val displayPoint: String? = null,
    val imageUrl: String? = null,
    val itemUrl: String? = null,
    val isDiscount: Boolean?= false,
    var isFavorite: Boolean?= false,
    var isRPP: Boolean = false,
    var rtg: String? = null,
    var categoryLCd: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(modelCd)
            writeString(brandName)
            writeString(discountRate)
            writeString(displayPrice)
            // Nullable Ints are written as a presence flag followed by the value only when
            // present. For example, priceColor 5 writes 1 then 5, and null writes just 0.
            when (priceColor) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    priceColor?.let { writeInt(it) }
                }
            }
            writeString(displayPoint)
            writeString(imageUrl)
            writeString(itemUrl)
            // Nullable Booleans use a flag plus a 0/1 value, so all three states survive. Null
            // writes 0, true writes 1,1 and false writes 1,0.
            when (isDiscount) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    isDiscount?.let { writeInt(if (it) 1 else 0) }
                }
            }
            when (isFavorite) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    isFavorite?.let { writeInt(if (it) 1 else 0) }
                }
            }
            // isRPP is non-null, so it is a single int with no presence flag.
            writeInt(if (isRPP) 1 else 0)
            writeString(rtg)
            writeString(categoryLCd)
        }
    }
    companion object CREATOR: Parcelable.Creator<HomeItem> {
        override fun createFromParcel(source: Parcel): HomeItem {
            return with(source) {
                // Constructor arguments are read in the exact order writeToParcel wrote them.
                // Reordering or adding a field on only one side shifts every later read.
                HomeItem(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    when (readInt()) {
                        // A flag of 0 means no value was written, so the second readInt is
                        // skipped.
                        0 -> null
                        else -> readInt()
                    },
                    readString(),
                    readString(),
                    readString(),
                    when (readInt()) {
                        0 -> null
                        else -> readInt() != 0
                    },
                    when (readInt()) {
                        0 -> null
                        else -> readInt() != 0
                    },
                    readInt() != 0,
                    readString(),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<HomeItem?> {
            return arrayOfNulls(size)
        }
    }
}
