package com.valvilio.android.ads.runa.track.internal.domain.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Entity definition of the app data object.
 */
internal data class AppData(

    @SerializedName("package_name")
    val packageName: String,

    @SerializedName("app_version")
    val appVersion: String,
) : Serializable
