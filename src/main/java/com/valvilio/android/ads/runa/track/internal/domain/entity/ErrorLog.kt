/*
 * Holds one error report for an ad spot and session, nesting error detail, device and app data,
 * which Gson writes under the snake_case keys given in the annotations.
 */
package com.valvilio.android.ads.runa.track.internal.domain.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only sdkType has a default (2), so a caller must supply every other field; all the nested types
 * are Serializable too.
 */
internal data class ErrorLog(
    @SerializedName("date")
    val date: String,

    @SerializedName("ad_spot_id")
    val adSpotId: String,

    @SerializedName("session_id")
    val sessionId: String,

    @SerializedName("sdk_type")
    val sdkType: Int = 2,

    @SerializedName("sdk_version")
    val sdkVersion: String,

    @SerializedName("error_detail")
    val errorDetail: ErrorDetail,

    @SerializedName("device")
    val device: DeviceData,

    @SerializedName("app")
    val app: AppData
) : Serializable
