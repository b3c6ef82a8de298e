package analytics

import android.content.Context
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.net.HttpCookie
import java.net.URI
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Fetches the rp cookie from the RAT endpoint [baseUrl] and keeps it in the process-wide cookie
 * handler, which the RAT HTTP clients share.
 */
class RealFenveNixFetcher(@Suppress("UNUSED_PARAMETER") context: Context, val baseUrl: String) {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    val cookieManager: CookieManager =
        CookieManager(FenveNixStore(CookieManager().cookieStore), CookiePolicy.ACCEPT_ORIGINAL_SERVER)
    internal val httpClient: RpHttpClient

    init {
        // installed before the client is built: its cookie jar reads the default handler
        CookieHandler.setDefault(cookieManager)
        httpClient = RpHttpClient(TIMEOUT_MILLIS, baseUrl, true)
    }

    /** The stored rp cookie of [baseUrl], or null. */
    fun getCookie(): HttpCookie? = try {
        cookieManager.cookieStore.get(URI.create(baseUrl)).firstOrNull { "rp".equals(it.name, ignoreCase = true) }
    } catch (e: IllegalArgumentException) {
        null
    }

    fun requestCookie(onCookie: (HttpCookie) -> Unit, onError: (Exception) -> Unit) {
        fenveNixFetchJob({ cookie ->
            if (cookie != null) onCookie(cookie) else onError(IllegalStateException("No rp cookie from $baseUrl"))
        }, onError)
    }

    companion object {
        const val TIMEOUT_MILLIS = 10000

        @JvmStatic
        var instance: RealFenveNixFetcher? = null
    }
}
