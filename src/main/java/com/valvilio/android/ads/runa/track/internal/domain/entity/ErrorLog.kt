package com.valvilio.android.ads.runa.track.internal.domain.entity

import com.google.gson.annotations.SerializedName as JsonField

import java.io.Serializable

/**
 * Entity definition of the error log object; its nested detail, device and app types must stay
 * Serializable too.
 */
internal data class ErrorLog(
    @JsonField("date")
    val date: String,

    @JsonField("ad_spot_id")
    val adSpotId: String,

    @JsonField("session_id")
    val sessionId: String,

    @JsonField("sdk_type")
    val sdkType: Int = 2,

    @JsonField("sdk_version")
    val sdkVersion: String,

    @JsonField("error_detail")
    val errorDetail: ErrorDetail,

    @JsonField("device")
    val device: DeviceData,

    @JsonField("app")
    val app: AppData
) : Serializable
