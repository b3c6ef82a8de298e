/*
 * Holds the news list's data payload and an ErrorResponseCodeMessage error; each is nullable and
 * stays null when its JSON key is missing.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
public data class FashionShopNewsResponseBodyNewsListInfo(
    @Json(name = "data")
    public val data: FashionShopNewsResponseBodyNewsListInfoData? = null,

    @Json(name = "error")
    public val error: ErrorResponseCodeMessage? = null,
) : Parcelable
