/*
 * Sets up the fenveNix fetcher from the app's manifest meta-data and hands fetched cookie values
 * to a callback the caller sets. The fetcher is shared process-wide through
 * FenveNixFetcher.instance and is rebuilt only when its endpoint differs from the configured one.
 */
package app.push

import android.content.Context
import app.fenvenix.FenveNixFetcher
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

internal class FenveNixProvider(context: Context) {
    internal val logger = PushLogger(FenveNixProvider::class.java.simpleName)
    private val cookieFetcher: FenveNixFetcher
    internal val scheduler: ScheduledExecutorService
    internal var cookieCallback: CookieCallback? = null

    init {
        var ratEndpoint = TaskRunner.readMetaDataString(context,
                "com.valvilio.tech.mobile.push.RatEndpoint")
        // Missing or empty meta-data falls back to the built-in endpoint.
        if (ratEndpoint.isNullOrEmpty()) ratEndpoint =
            "https://analytics.example/"
        // Reuse the shared fetcher unless it points to another endpoint.
        val instance = FenveNixFetcher.instance
        // Because ignoreCase is false, an endpoint that differs only in letter case also replaces
        // the shared fetcher.
        if (instance == null || !instance.endpoint.equals(ratEndpoint, false)) {
            FenveNixFetcher.instance = FenveNixFetcher(context, ratEndpoint)
        }
        // The elvis branch throws only if the shared instance is null at this read.
        val cookieFetcher = FenveNixFetcher.instance ?:
        throw NullPointerException("null cannot be cast to non-null type com.valvilio.tech.mobile.push.analytics.RealFenveNixFetcher")
        this.cookieFetcher = cookieFetcher
        // A single-thread executor runs its scheduled tasks one at a time, in submission order.
        scheduler = Executors.newSingleThreadScheduledExecutor()
    }

    /**
     * The value arrives asynchronously through CookieValueReceiver, which reads cookieCallback
     * only when it fires, so the callback must be set before the fetch completes. Failures go only
     * to the logger.
     */
    fun fetchFenveNix() = cookieFetcher.getFenveNix(CookieValueReceiver(this), FenveNixErrorLogger(this))

    interface CookieCallback {
        fun onCookie(cookieValue: String?)
    }
}
