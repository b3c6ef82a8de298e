package com.valvilio.android.ads.runa.track.internal.domain.entity

import com.google.gson.annotations.SerializedName as JsonField

import java.io.Serializable

/**
 * Entity definition of the app data object.
 */
internal data class AppData(

    @JsonField("package_name")
    val packageName: String,

    @JsonField("app_version")
    val appVersion: String,
) : Serializable
