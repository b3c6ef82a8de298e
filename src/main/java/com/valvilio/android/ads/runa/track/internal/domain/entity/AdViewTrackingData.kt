package com.valvilio.android.ads.runa.track.internal.domain.entity

import com.valvilio.android.ads.runa.track.AdEventType

/**
 * Entity definition of the ad view tracking data.
 */
internal data class AdViewTrackingData(
    val createdTime: Long,
    val sessionId: String,
    val adSpotId: String,
    val type: AdEventType,
)
