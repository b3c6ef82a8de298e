package com.valvilio.android.ads.runa.track.internal.domain.entity

import com.google.gson.annotations.SerializedName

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
    @SerializedName("model")
    val deviceModel: String,

    /**
     * Device type as number
     */
    @SerializedName("type")
    val deviceType: Int,

    /**
     * Identifier for Advertiser.
     */
    @SerializedName("ifa")
    var ifa: String = "",

    /**
     * Indicates whether the user has opted out of tracking specifically for advertisers
     */
    @SerializedName("lmt")
    val lmt: Int? = 0,

    /**
     * Operating system version as String
     */
    @SerializedName("os_version")
    val osVersion: String,

    /**
     * Network Type as number
     */
    @SerializedName("connection_method")
    val connectionMethod: Int,

    /**
     * Width of the frame.
     */
    @SerializedName("w")
    val w: Int,

    /**
     * Height of the frame.
     */
    @SerializedName("h")
    val h: Int,

    /**
     * Screen pixel ratio
     */
    @SerializedName("pxratio")
    val pxratio: Double,
) : Serializable
