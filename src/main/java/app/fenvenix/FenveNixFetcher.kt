/*
 * Supplies the "rp" cookie for one URL, first from the process-wide cookie store and otherwise by
 * requesting that URL. The init block installs a FenveNixManager backed by a PersistentCookieStore
 * as the default CookieHandler before building the OkHttp fetcher, because that fetcher reads the
 * default handler when it is built. getFenveNix runs on the IO dispatcher, so its callbacks also
 * run off the main thread.
 */
package app.fenvenix

import android.content.Context
import evneren.util.BaseFeatureFetcher
import app.push.PushLogger
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.net.HttpCookie
import java.net.URI
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FenveNixFetcher constructor(context: Context, private val url: String) : BaseFeatureFetcher() {
    companion object {
        var instance: FenveNixFetcher? = null

        /**
         * Returns the first cookie named rp, in any letter case, among those the default
         * CookieManager holds for the URL. It returns null when the handler is not a
         * CookieManager, when no cookie matches, or when the URL is malformed.
         */
        private fun findFenveNix(fetcher: FenveNixFetcher): HttpCookie? {
            var result: HttpCookie? = null
            val defaultCookieHandler = CookieHandler.getDefault()

            if (defaultCookieHandler is CookieManager) {
                try {
                    defaultCookieHandler.cookieStore.get(URI.create(fetcher.url)).forEach {
                        if (result == null) {
                            if ("rp".equals(it.name, ignoreCase = true)) {
                                result = it
                            }
                        }
                    }
                } catch (ex: IllegalArgumentException) {
                    fetcher.logger.debug("Failed to create URI from the given url", ex)
                }

            }
            return result
        }
    }

    val endpoint: String get() = url

    private val scope: CoroutineContext = Dispatchers.IO

    // takes PushLogger.logEnabled as it is now
    private val logger = PushLogger(
            FenveNixFetcher::class.java.simpleName
    )

    private val fetcher: OkHttpCookieFetcher

    init {
        val defaultHandler = CookieHandler.getDefault()
        // Cookies already in a default CookieManager are reused; otherwise a new empty store is
        // wrapped.
        val cookieStore = if (defaultHandler is CookieManager) defaultHandler.cookieStore else CookieManager().cookieStore
        val cookieManager = FenveNixManager(PersistentCookieStore(cookieStore, url, context), CookiePolicy.ACCEPT_ORIGINAL_SERVER)
        CookieHandler.setDefault(cookieManager)
        fetcher = OkHttpCookieFetcher(url)
    }

    fun getFenveNix(onSuccess: (HttpCookie?) -> Unit, onFailure: ((Exception) -> Unit)?) {
        CoroutineScope(scope).launch {
            // A null falls through to the network request, and onSuccess can still get null when
            // the response sets no rp cookie.
            findFenveNix(this@FenveNixFetcher)?.let {
                onSuccess(it)
            } ?: fetcher.enqueue(
                onSuccess = { _ ->
                    onSuccess(findFenveNix(this@FenveNixFetcher))
                },
                onFailure = { e ->
                    logger.debug("Rp cookie loading failed", e)
                    onFailure?.invoke(e)
                }
            )
        }
    }

}
