/*
 * Process-wide facade that holds one Tracker and routes ad view and error events to it, stamped
 * with the current time. init must run first; until then every call is a no-op.
 */
package com.valvilio.android.ads.runa.track

import android.content.Context

import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.core.util.getCurrentUnixTime
import com.valvilio.android.ads.runa.track.internal.domain.entity.ErrorLog

import quatevan.tracking.Injector

internal object Track {

    @JvmStatic
    fun init(context: Context, sdkVersion: String) {
        // A blank version keeps any existing tracker, and initialize still runs on it.
        if (!sdkVersion.isBlank()) {
            tracker = Injector.TrackerModule.provide(context.applicationContext, sdkVersion)
        }
        tracker?.initialize()
    }

    @JvmStatic
    fun adView(sessionId: String, adSpotId: String, eventType: AdEventType) = try {
        tracker?.trackAdView(
            getCurrentUnixTime(),
            sessionId,
            adSpotId,
            eventType
        )
    } catch (e: Throwable) {
        Logger.e("Track.adView", e)
    }

    @JvmStatic
    fun error(
        adSpotId: String,
        sessionId: String?,
        tag: String?,
        error: Throwable?,
        memo: String? = "",
        onSuccess: (() -> Unit)? = null,
        onFailure: ((Error, ErrorLog?) -> Unit)? = null
    ) = try {
        // Null session, tag and memo become empty strings to satisfy the non-null Tracker
        // signature.
        tracker?.trackError(
            getCurrentUnixTime(),
            adSpotId,
            sessionId ?: "",
            tag ?: "",
            error,
            memo ?: "",
            onSuccess,
            onFailure
        )
    } catch (e: Throwable) {
        Logger.e("Track.error", e)
    }

    private var tracker: Tracker? = null
}
