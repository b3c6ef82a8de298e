/*
 * Describes a favorite-item request made of optional parameters plus optional lists of response
 * elements to include or exclude, with Parcel support. The params field uses a presence int, while
 * both string lists rely on the Parcel's length-prefixed list format, which records null apart
 * from empty.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * 情報項目
 */
data class FavoriteItemRequestInfo(
    /**
     * リクエストパラメータ
     */
    @Json(name = "params")
    val params: FavoriteItemsRequestDataParam? = null,

    /**
     * 含めるレスポンス要素
     */
    @Json(name = "include")
    val include: List<String>? = null,

    /**
     * 除外するレスポンス要素
     */
    @Json(name = "exclude")
    val exclude: List<String>? = null
): Parcelable {
    /**
     * parcelableCreator looks up the creator of FavoriteItemsRequestDataParam by its type and is
     * called only when the presence int is nonzero; the two string lists are then read include
     * first, matching the write order.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<FavoriteItemsRequestDataParam>().createFromParcel(parcel),
        parcel.createStringArrayList(),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        params?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeStringList(include)
        parcel.writeStringList(exclude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FavoriteItemRequestInfo> {
        override fun createFromParcel(parcel: Parcel): FavoriteItemRequestInfo {
            return FavoriteItemRequestInfo(parcel)
        }

        override fun newArray(size: Int): Array<FavoriteItemRequestInfo?> {
            return arrayOfNulls(size)
        }
    }
}
