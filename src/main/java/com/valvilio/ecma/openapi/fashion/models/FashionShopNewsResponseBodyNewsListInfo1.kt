/*
 * Same data and error fields as the unnumbered NewsListInfo, except data is typed as
 * NewsListInfoData1; both default to null.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
public data class FashionShopNewsResponseBodyNewsListInfo1(
    @Json(name = "data")
    public val data: FashionShopNewsResponseBodyNewsListInfoData1? = null,

    @Json(name = "error")
    public val error: ErrorResponseCodeMessage? = null,
) : Parcelable
