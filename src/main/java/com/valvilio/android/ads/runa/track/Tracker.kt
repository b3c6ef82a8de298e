package com.valvilio.android.ads.runa.track

import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.runa.track.internal.domain.entity.ErrorLog

internal interface Tracker {
    /**
     * Initialize this class to prepare for handling the tracking call.
     */
    fun initialize()

    /***
     * Tracks an ad view event at the given time.
     */
    fun trackAdView(
        currentTime: Long,
        sessionId: String,
        adSpotId: String,
        type: AdEventType
    )

    /**
     * onFailure may get a null ErrorLog when the failure came before a log could be built.
     */
    fun trackError(
        currentTime: Long,
        adSpotId: String,
        sessionId: String,
        tag: String,
        error: Throwable?,
        memo: String,
        onSuccess: (() -> Unit)?,
        onFailure: ((Error, ErrorLog?) -> Unit)?
    )
}
