/*
 * Holds optional filter values for a fashion maker list request, mapped to JSON keys through Moshi
 * and passed between Android components as a Parcelable. writeToParcel writes all nineteen fields
 * in declaration order, and CREATOR rebuilds them by reading in that same order. Lists go through
 * string-list calls and scalars through string calls, so the two sequences must stay aligned field
 * by field.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so callers set only the filters they need;
 * price bounds are carried as strings.
 */
data class  FashionMakerListV3RequestParamsParams (
    @Json(name = "siteCd") val   siteCd : List<String>?= null,
    @Json(name = "brandCd") val   brandCd : List<String>?= null,
    @Json(name = "brandUrl") val   brandUrl : String?= null,
    @Json(name = "brandName") val   brandName : String?= null,
    @Json(name = "makerName") val   makerName : String?= null,
    @Json(name = "inventoryFlg") val   inventoryFlg : String?= null,
    @Json(name = "index") val   index : String?= null,
    @Json(name = "sex") val   sex : String?= null,
    @Json(name = "freeWord") val   freeWord : String?= null,
    @Json(name = "categoryLCd") val   categoryLCd : String?= null,
    @Json(name = "categoryMCd") val   categoryMCd : String?= null,
    @Json(name = "fixedPriceLower") val   fixedPriceLower : String?= null,
    @Json(name = "fixedPriceUpper") val   fixedPriceUpper : String?= null,
    @Json(name = "colId") val   colId : List<String>?= null,
    @Json(name = "sale") val   sale : String?= null,
    @Json(name = "eventType") val   eventType : String?= null,
    @Json(name = "couponFlg") val   couponFlg : String?= null,
    @Json(name = "outputProductCntFlg") val   outputProductCntFlg : String?= null,
    @Json(name = "sizeTagId") val   sizeTagId : List<String>?= null
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null list is written as a marker that createStringArrayList reads back as null, so
        // null survives the round trip. Adding or reordering a field here needs the same change in
        // createFromParcel.
        out.writeStringList(siteCd);
            out.writeStringList(brandCd);
            out.writeString(brandUrl);
            out.writeString(brandName);
            out.writeString(makerName);
            out.writeString(inventoryFlg);
            out.writeString(index);
            out.writeString(sex);
            out.writeString(freeWord);
            out.writeString(categoryLCd);
            out.writeString(categoryMCd);
            out.writeString(fixedPriceLower);
            out.writeString(fixedPriceUpper);
            out.writeStringList(colId);
            out.writeString(sale);
            out.writeString(eventType);
            out.writeString(couponFlg);
            out.writeString(outputProductCntFlg);
            out.writeStringList(sizeTagId)
    }

companion object {
@JvmField
val CREATOR =object : Parcelable.Creator<FashionMakerListV3RequestParamsParams > {
    override fun createFromParcel(parcel: Parcel): FashionMakerListV3RequestParamsParams  {
        // Arguments are positional and follow the write order exactly; each cast only narrows
        // ArrayList to List and keeps null.
        return FashionMakerListV3RequestParamsParams (
parcel.createStringArrayList() as List<String>?,
parcel.createStringArrayList() as List<String>?,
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
parcel.createStringArrayList() as List<String>?,
parcel.readString(),
parcel.readString(),
parcel.readString(),
parcel.readString(),
parcel.createStringArrayList() as List<String>?
                )
    }

    // Gives the framework a null-filled array of the requested size.
    override fun newArray(size: Int): Array<FashionMakerListV3RequestParamsParams ?> {
        return arrayOfNulls(size)
    }
}
}

}
