package com.valvilio.android.ads.runa.track.internal.domain.entity

import com.google.gson.annotations.SerializedName as JsonField

import java.io.Serializable

/**
 * Entity definition of the device data object.
 */
internal data class DeviceData(

    /**
     * Details about the device's browser user agent.
     */
    val ua: String,

    /**
     * Device Manufacturer and Model name as String
     */
    @JsonField("model")
    val deviceModel: String,

    /**
     * Device type as number
     */
    @JsonField("type")
    val deviceType: Int,

    /**
     * Identifier for Advertiser.
     */
    @JsonField("ifa")
    var ifa: String = "",

    /**
     * Indicates whether the user has opted out of tracking specifically for advertisers
     */
    @JsonField("lmt")
    val lmt: Int? = 0,

    /**
     * Operating system version as String
     */
    @JsonField("os_version")
    val osVersion: String,

    /**
     * Network Type as number
     */
    @JsonField("connection_method")
    val connectionMethod: Int,

    /**
     * Width of the frame.
     */
    @JsonField("w")
    val w: Int,

    /**
     * Height of the frame.
     */
    @JsonField("h")
    val h: Int,

    /**
     * Screen pixel ratio
     */
    @JsonField("pxratio")
    val pxratio: Double,
) : Serializable
