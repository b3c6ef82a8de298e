package evneren.util

import com.valvilio.tech.mobile.analytics.Event
import java.net.HttpCookie
import okhttp3.Response

/**
 * The one base type that the SDK classes share (the analytics manager, its HTTP client, event
 * dispatcher, delivery strategies, app info). Each subclass overrides the members of what it is;
 * a member a subclass does not serve throws.
 */
abstract class BaseFeatureFetcher {

    constructor()

    constructor(@Suppress("UNUSED_PARAMETER") kind: Int)

    private fun unsupported(): Nothing =
        throw UnsupportedOperationException("${javaClass.name} does not serve this member")

    // The analytics manager (instance).
    open fun trackEvent(event: Event): Unit = unsupported()
    open fun setEnabled(value: Boolean): Unit = unsupported()
    open fun setStrictCookies(strict: Boolean): Unit = unsupported()
    open fun setWebTrackingEnabled(enabled: Boolean): Unit = unsupported()
    open fun setWebViewAppUserAgentEnabled(enabled: Boolean): Unit = unsupported()
    open fun setConsentGiven(value: Boolean): Unit = unsupported()
    open fun clearCookies(): Unit = unsupported()
    open fun getUserId(): String? = unsupported()
    open fun fetchCookie(onCookie: ((HttpCookie) -> Unit), onError: ((e: Exception) -> Unit)): Unit = unsupported()
    open fun resetSessionId(): Unit = unsupported()
    open fun model(): String? = unsupported()

    // App info.
    open fun getVersionName(): String? = unsupported()

    // Delivery strategies: how many seconds to wait before events are delivered.
    open fun limit(): Int = unsupported()
    open fun delaySeconds(): Int = limit()

    // The event dispatcher.
    open fun add(event: String?): Unit = unsupported()
    open fun scheduleDelivery(strategy: BaseFeatureFetcher): Unit = unsupported()

    // The HTTP client.
    open fun enqueue(onSuccess: (Response) -> Unit, onError: (Exception) -> Unit): Unit = unsupported()
    open fun post(logFile: ByteArray, onSuccess: ((Response) -> Unit)?, onError: ((Exception) -> Unit)?): Unit =
        unsupported()

    companion object {
        /** The analytics manager, set by AnalyticsInitContentProvider; null until then. */
        @JvmStatic
        var instance: BaseFeatureFetcher? = null

        @JvmStatic
        var appInfo: BaseFeatureFetcher? = null
    }
}
