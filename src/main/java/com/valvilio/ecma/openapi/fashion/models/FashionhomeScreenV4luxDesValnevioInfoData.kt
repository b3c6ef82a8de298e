/*
 * Holds three optional lists from the JSON keys "title", "shape" and "luxDesValnevio", the first
 * two sharing one item type, and makes them Parcelable. writeToParcel emits each list as a flag, a
 * size and the items in order. createFromParcel reads title, shape, then luxDesValnevio in exactly
 * that sequence, and reordering either side shifts every later read. An empty list still writes
 * flag 1 and size 0, so it comes back empty rather than null.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class FashionhomeScreenV4luxDesValnevioInfoData (
    @Json(name = "title")
val title : List<FashionhomeScreenV3ShopLogoInfoDataTitle>? = null,
    @Json(name = "shape")
val shape : List<FashionhomeScreenV3ShopLogoInfoDataTitle>? = null,
    @Json(name = "luxDesValnevio")
val luxDesValnevio : List<FashionhomeScreenV4luxDesValnevioInfoDataLuxDesValnevio>? = null
    ):Parcelable {

companion object CREATOR : Parcelable.Creator<FashionhomeScreenV4luxDesValnevioInfoData> {
        override fun createFromParcel(parcel: Parcel): FashionhomeScreenV4luxDesValnevioInfoData {
            // each list: presence flag, then size, then the items
            return FashionhomeScreenV4luxDesValnevioInfoData(
                if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<FashionhomeScreenV3ShopLogoInfoDataTitle>(size).apply { repeat(size) { add(FashionhomeScreenV3ShopLogoInfoDataTitle.CREATOR.createFromParcel(parcel)) } } },
if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<FashionhomeScreenV3ShopLogoInfoDataTitle>(size).apply { repeat(size) { add(FashionhomeScreenV3ShopLogoInfoDataTitle.CREATOR.createFromParcel(parcel)) } } },
if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<FashionhomeScreenV4luxDesValnevioInfoDataLuxDesValnevio>(size).apply { repeat(size) { add(FashionhomeScreenV4luxDesValnevioInfoDataLuxDesValnevio.CREATOR.createFromParcel(parcel)) } } }
            )
        }

        override fun newArray(size: Int): Array<FashionhomeScreenV4luxDesValnevioInfoData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (title == null) {
                writeInt(0)
            } else {
                // Flag 1 is written before the size inside let, so a reader sees flag, size,
                // items. A title of 3 items writes 1, 3, then three item bodies.
                title.size.let {
                    writeInt(1)
                    writeInt(it)
                    title.forEach { eachItem ->
                        eachItem.writeToParcel(dest, flags)
                    }
                }
            }
if (shape == null) {
                writeInt(0)
            } else {
                shape.size.let {
                    writeInt(1)
                    writeInt(it)
                    shape.forEach { eachItem ->
                        eachItem.writeToParcel(dest, flags)
                    }
                }
            }
if (luxDesValnevio == null) {
                writeInt(0)
            } else {
                luxDesValnevio.size.let {
                    writeInt(1)
                    writeInt(it)
                    luxDesValnevio.forEach { eachItem ->
                        eachItem.writeToParcel(dest, flags)
                    }
                }
            }
        }
    }
}
