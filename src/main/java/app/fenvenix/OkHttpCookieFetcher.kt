/*
 * Sends a plain GET to one fixed URL through OkHttp, traced by Firebase Performance, so that
 * response cookies land in the java.net cookie handler. The response goes to the caller as it is,
 * and HttpCallback adapts OkHttp's Callback to two lambdas.
 */
package app.fenvenix

import evneren.util.BaseFeatureFetcher
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import java.net.CookieHandler
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

internal class OkHttpCookieFetcher(private val url: String) : BaseFeatureFetcher() {

    class HttpCallback(
        private val onSuccess: (Response) -> Unit,
        private val onFailure: (Exception) -> Unit
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            onFailure(e)
        }

        /**
         * Any completed response, error statuses included, goes to onSuccess; only transport
         * failures reach onFailure.
         */
        override fun onResponse(call: Call, response: Response) {
            onSuccess(response)
        }
    }

    private val client = OkHttpClient.Builder().apply {
        retryOnConnectionFailure(true)
        // Response cookies go to whichever CookieHandler is default when this is built, so
        // FenveNixFetcher installs its manager before creating this.
        cookieJar(JavaNetCookieJar(CookieHandler.getDefault()))
        // Only the connect timeout is set, so reads and writes keep OkHttp's defaults.
        connectTimeout(10000, TimeUnit.MILLISECONDS)
    }.build()

    override fun enqueue(
        onSuccess: (Response) -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        val req = Request.Builder()
            .url(url)
            .build()
        FirebasePerfOkHttpClient.enqueue(client.newCall(req), HttpCallback(onSuccess, onFailure))
    }
}
