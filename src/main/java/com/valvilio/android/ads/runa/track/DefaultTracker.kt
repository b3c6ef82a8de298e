/*
 * Sends error reports built from caller values plus device and app data through an error sender
 * obtained from Injector. The data source, sender and session provider are resolved once, when the
 * tracker is constructed. Every failure ends at the optional onFailure callback, whether the
 * sender reports it or an exception is thrown while the log is built or sent.
 */
package com.valvilio.android.ads.runa.track

import android.content.Context

import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.http.ErrorDetail as HttpErrorDetail
import com.valvilio.android.ads.core.util.allStackTraceToString
import com.valvilio.android.ads.core.util.toDateString
import com.valvilio.android.ads.runa.track.internal.domain.entity.ErrorDetail
import com.valvilio.android.ads.runa.track.internal.domain.entity.ErrorDetailExtension
import com.valvilio.android.ads.runa.track.internal.domain.entity.ErrorLog

import quatevan.tracking.DeviceDataSource as DataProvider
import quatevan.tracking.ErrorSender
import quatevan.tracking.Injector
import quatevan.tracking.SessionIdProvider

internal class DefaultTracker(
    private val context: Context,
    private val sdkVersion: String
) : Tracker {
    private val dataProvider: DataProvider = Injector.DataProviderModule.provide(context)
    private val errorSender: ErrorSender = Injector.ErrorSenderModule.provide()
    private val sessionProvider: SessionIdProvider = Injector.SessionIdProviderModule.provide()

    override fun initialize() {
    }

    override fun trackAdView(
        currentTime: Long,
        sessionId: String,
        adSpotId: String,
        type: AdEventType
    ) {
    }

    override fun trackError(
        currentTime: Long,
        adSpotId: String,
        sessionId: String,
        tag: String,
        error: Throwable?,
        memo: String,
        onSuccess: (() -> Unit)?,
        onFailure: ((Error, ErrorLog?) -> Unit)?
    ) {
        // Catches exceptions from building the log, such as reading device data, as well as from
        // send itself.
        try {
            // A null error produces an empty message and an empty stack trace; the sender's
            // failure result is forwarded unchanged.
            errorSender.send(
                ErrorLog(
                    toDateString(currentTime),
                    adSpotId,
                    sessionId,
                    sdkVersion = sdkVersion,
                    errorDetail = ErrorDetail(tag, error?.message ?: "", error?.allStackTraceToString() ?: "", ErrorDetailExtension(memo)),
                    device = dataProvider.getDeviceData(),
                    app = dataProvider.getAppData()
                ),
                onSuccess
            ) { error, errorDetail ->
                onFailure?.invoke(error, errorDetail)
            }
        } catch (e: Throwable) {
            // No ErrorLog exists on this path, so null is passed; if onFailure is null the
            // exception is dropped.
            onFailure?.invoke(Error.UNKNOWN(HttpErrorDetail(reason = e)), null)
        }
    }
}
