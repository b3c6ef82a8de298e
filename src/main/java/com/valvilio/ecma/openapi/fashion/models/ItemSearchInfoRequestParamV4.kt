/*
 * Carries the item search (v4) query fields, named for JSON through Moshi and passed between
 * Android components as a Parcel. writeToParcel and CREATOR.createFromParcel walk the fields in
 * declaration order. Strings and string lists encode null themselves, while the Int, Long and
 * Boolean fields and the nested RequestPointsInfov4 are each preceded by a 0/1 presence flag. The
 * companion object is itself the Creator and is named CREATOR, so it compiles to the static field
 * that Android looks up.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

/**
 * Search parameters for the fashion item search (v4) request. Every field is optional and
 * defaults to null. The Parcel form is positional, so field order here, in writeToParcel and in
 * the CREATOR must stay aligned.
 */
data class ItemSearchInfoRequestParamV4(
    @Json(name = "siteCode")
    val siteCode: List<String>? = null,
    @Json(name = "gender")
    val gender: String? = null,
    @Json(name = "freeWord")
    val freeWord: String? = null,
    @Json(name = "shopCdList")
    val shopCdList: List<String>? = null,
    @Json(name = "brandList")
    val brandList: List<String>? = null,
    @Json(name = "lCategoryId")
    val lCategoryId: String? = null,
    @Json(name = "mCategoryId")
    val mCategoryId: String? = null,
    @Json(name = "priceFrom")
    val priceFrom: String? = null,
    @Json(name = "priceTo")
    val priceTo: String? = null,
    @Json(name = "discountRateFrom")
    val discountRateFrom: String? = null,
    @Json(name = "discountRateTo")
    val discountRateTo: String? = null,
    @Json(name = "color")
    val color: List<String>? = null,
    @Json(name = "sort")
    val sort: String? = null,
    @Json(name = "sale")
    val sale: String? = null,
    @Json(name = "inventoryFlg")
    val inventoryFlg: String? = null,
    @Json(name = "offset")
    val offset: Int? = null,
    @Json(name = "hits")
    val hits: Int? = null,
    @Json(name = "safeBrandUrl")
    val safeBrandUrl: String? = null,
    @Json(name = "switchDisp")
    val switchDisp: String? = null,
    @Json(name = "eventType")
    val eventType: String? = null,
    @Json(name = "couponFlg")
    val couponFlg: String? = null,
    @Json(name = "sizeTagId")
    val sizeTagId: List<String>? = null,
    @Json(name = "rppFilterLocationId")
    val rppFilterLocationId: Long? = null,
    @Json(name = "rppFilterLogId")
    val rppFilterLogId: Long? = null,
    @Json(name = "rppFilterRP")
    val rppFilterRP: String? = null,
    @Json(name = "rppFilterRows")
    val rppFilterRows: Int? = null,
    @Json(name = "requestPoints")
    val requestPoints: RequestPointsInfov4? = null,
    @Json(name = "requestFavShopStatus")
    val requestFavShopStatus: Boolean? = null
) : Parcelable {
    // No file descriptors are written, so no special contents flags apply.
    override fun describeContents(): Int {
        return 0
    }

    // The write order must match the read order in createFromParcel exactly. Nullable numbers,
    // Booleans and nested objects carry a 0/1 presence flag; strings and string lists encode
    // null themselves.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The reader takes this first, with createStringArrayList, so null and empty lists come
        // back as themselves.
        parcel.writeStringList(siteCode)
        parcel.writeString(gender)
        parcel.writeString(freeWord)
        parcel.writeStringList(shopCdList)
        parcel.writeStringList(brandList)
        parcel.writeString(lCategoryId)
        parcel.writeString(mCategoryId)
        parcel.writeString(priceFrom)
        parcel.writeString(priceTo)
        parcel.writeString(discountRateFrom)
        parcel.writeString(discountRateTo)
        parcel.writeStringList(color)
        parcel.writeString(sort)
        parcel.writeString(sale)
        parcel.writeString(inventoryFlg)
        // Example: offset = 40 writes 1 and then 40, while null writes only 0, and the reader then
        // skips reading a value for it.
        if (offset == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(offset)
        }
        if (hits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hits)
        }
        // safeBrandUrl sits between hits and switchDisp, and the reader takes it from the same
        // slot.
        parcel.writeString(safeBrandUrl)
        parcel.writeString(switchDisp)
        parcel.writeString(eventType)
        parcel.writeString(couponFlg)
        parcel.writeStringList(sizeTagId)
        // The Long fields use the same flag followed by writeLong. The reader must use readLong
        // for them, because readInt would take the wrong width and misalign every field after it.
        if (rppFilterLocationId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(rppFilterLocationId)
        }
        if (rppFilterLogId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(rppFilterLogId)
        }
        // rppFilterRP lies between the two Long slots and rppFilterRows, so moving it here means
        // moving its read as well.
        parcel.writeString(rppFilterRP)
        if (rppFilterRows == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rppFilterRows)
        }
        // After the flag, the nested object writes its own fields into this same Parcel, and
        // RequestPointsInfov4.CREATOR reads them back in place. A mismatch inside that class
        // shifts everything after it here too.
        if (requestPoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            requestPoints.writeToParcel(parcel, flags)
        }
        // A Boolean takes two ints: the flag, then 1 for true or 0 for false. Example: false
        // writes 1, 0; null writes only 0; on reading, any non-zero second int gives true.
        if (requestFavShopStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (requestFavShopStatus) 1 else 0)
        }
    }

    // Because it is named CREATOR, this companion becomes a static CREATOR field of the outer
    // class, as Android's Parcelable lookup requires.
    companion object CREATOR : Parcelable.Creator<ItemSearchInfoRequestParamV4> {
        override fun createFromParcel(parcel: Parcel): ItemSearchInfoRequestParamV4 {
            // Arguments run in the order written, so this list must follow writeToParcel field by
            // field, with each flag read before its value.
            return ItemSearchInfoRequestParamV4(
                siteCode = parcel.createStringArrayList(),
                gender = parcel.readString(),
                freeWord = parcel.readString(),
                shopCdList = parcel.createStringArrayList(),
                brandList = parcel.createStringArrayList(),
                lCategoryId = parcel.readString(),
                mCategoryId = parcel.readString(),
                priceFrom = parcel.readString(),
                priceTo = parcel.readString(),
                discountRateFrom = parcel.readString(),
                discountRateTo = parcel.readString(),
                color = parcel.createStringArrayList(),
                sort = parcel.readString(),
                sale = parcel.readString(),
                inventoryFlg = parcel.readString(),
                offset = if (parcel.readInt() == 0) null else parcel.readInt(),
                hits = if (parcel.readInt() == 0) null else parcel.readInt(),
                safeBrandUrl = parcel.readString(),
                switchDisp = parcel.readString(),
                eventType = parcel.readString(),
                couponFlg = parcel.readString(),
                sizeTagId = parcel.createStringArrayList(),
                rppFilterLocationId = if (parcel.readInt() == 0) null else parcel.readLong(),
                rppFilterLogId = if (parcel.readInt() == 0) null else parcel.readLong(),
                rppFilterRP = parcel.readString(),
                rppFilterRows = if (parcel.readInt() == 0) null else parcel.readInt(),
                requestPoints = if (parcel.readInt() == 0) null else RequestPointsInfov4.CREATOR.createFromParcel(parcel),
                requestFavShopStatus = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Lets Android allocate a typed array of nulls when it unparcels an array of this class.
         */
        override fun newArray(size: Int): Array<ItemSearchInfoRequestParamV4?> {
            return arrayOfNulls(size)
        }
    }
}
