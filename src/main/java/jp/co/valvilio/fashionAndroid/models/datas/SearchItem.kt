/*
 * Parcelable data class for one search result cell, made of twenty nullable fields: ids, urls,
 * price texts, discount data, points info, and stock and flag values. writeToParcel and
 * CREATOR.createFromParcel are a hand-written pair that both walk the fields in constructor order.
 * A field that is added or moved must therefore change in both, at the same position.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Parcel
import android.os.Parcelable
import com.valvilio.ecma.openapi.fashion.models.PointsInfov4

/**
 * One cell of the search result grid, as the result screen shows and tracks it.
 */
data class SearchItem(
    val itemId: String? = null,
    val modelCd: String? = null,
    val mainImgColorCd: String? = null,
    val brandName: String? = null,
    val imageUrl: String? = null,
    val itemUrl: String? = null,
    val displayPrice: String? = null,
    val realSellingPrice: String? = null,
    val fixedPriceAddTax: String? = null,
    val discountFlg: String? = null,
    val discountRate: String? = null,
    val priceColor: Int? = null,
    val pointsDescription: String? = null,
    val pointsInfo: PointsInfov4? = null,
    val lessStockFlag: Int? = null,
    val isSoldOut: Boolean? = null,
    val isCoupon: Boolean? = null,
    var isFavorite: Boolean? = null,
    val isRPP: Boolean? = null,
    val rppCount: Int? = null
) : Parcelable {

    /**
     * Strings carry their own null marker; nullable numbers and flags are a presence int then the
     * value, in the order createFromParcel reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The eleven leading strings, in constructor order; createFromParcel reads exactly eleven
        // back and assigns them by index.
        listOf(itemId, modelCd, mainImgColorCd, brandName, imageUrl, itemUrl, displayPrice, realSellingPrice,
            fixedPriceAddTax, discountFlg, discountRate).forEach { parcel.writeString(it) }
        writeNullableInt(parcel, priceColor)
        parcel.writeString(pointsDescription)
        parcel.writeParcelable(pointsInfo, flags)
        writeNullableInt(parcel, lessStockFlag)
        // Booleans reuse the int encoding, true as 1 and false as 0. So isCoupon = false writes 1
        // then 0, and null writes 0 alone.
        listOf(isSoldOut, isCoupon, isFavorite, isRPP).forEach { writeNullableInt(parcel, it?.let { b -> if (b) 1 else 0 }) }
        writeNullableInt(parcel, rppCount)
    }

    /**
     * A presence int comes first: null writes 0 alone, and 7 writes 1 then 7. This keeps reads
     * aligned, because a reader always takes the marker before deciding whether a value follows.
     */
    private fun writeNullableInt(parcel: Parcel, value: Int?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Mirrors writeNullableInt: a marker of 0 means null and nothing more is read; otherwise
         * the next int is the value.
         */
        private fun readNullableInt(parcel: Parcel): Int? = if (parcel.readInt() == 0) null else parcel.readInt()

        @JvmField
        val CREATOR: Parcelable.Creator<SearchItem> = object : Parcelable.Creator<SearchItem> {
            override fun createFromParcel(parcel: Parcel): SearchItem {
                // List evaluates its initializer in index order, so strings[0] is itemId and
                // strings[10] is discountRate.
                val strings = List(11) { parcel.readString() }
                val priceColor = readNullableInt(parcel)
                val pointsDescription = parcel.readString()
                @Suppress("DEPRECATION")
                val pointsInfo = parcel.readParcelable<PointsInfov4>(PointsInfov4::class.java.classLoader)
                val lessStockFlag = readNullableInt(parcel)
                // Any nonzero int reads as true, and an absent one as null, in the order
                // isSoldOut, isCoupon, isFavorite, isRPP.
                val flags = List(4) { readNullableInt(parcel)?.let { it != 0 } }
                // rppCount is read last, inside the argument list; Kotlin evaluates arguments left
                // to right and every earlier read is already done, so this matches the write
                // order.
                return SearchItem(strings[0], strings[1], strings[2], strings[3], strings[4], strings[5], strings[6],
                    strings[7], strings[8], strings[9], strings[10], priceColor, pointsDescription, pointsInfo,
                    lessStockFlag, flags[0], flags[1], flags[2], flags[3], readNullableInt(parcel))
            }

            override fun newArray(size: Int): Array<SearchItem?> = arrayOfNulls(size)
        }
    }
}
