package com.valvilio.tech.mobile.push.model.richcomponent

/**
 * Group audio content parameters
 */
data class AudioContentParam(
    val notificationId: Int?,
    val iconId: Int?,
    val colorId: Int?,
    val channelId: String?,
    val url: String?,
    val banner: Banner?,
    val extended: Extended?,
    val messageData: Map<String, String>?,
    val timestamp: Long
)
