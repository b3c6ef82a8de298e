/*
 * Wraps one OkHttpClient tied to a single URL. enqueue sends a GET and post sends a plain-text
 * body. Both go out asynchronously through Firebase Performance's OkHttp wrapper, so the calls are
 * traced. Callbacks are passed through CallbackWrapper. Cookies are shared with the default
 * CookieHandler.
 */
package analytics

import evneren.util.BaseFeatureFetcher

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import app.net2.CallbackWrapper

import okhttp3.Headers
import okhttp3.JavaNetCookieJar
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import java.net.CookieHandler
import java.util.Date
import java.util.concurrent.TimeUnit

class RpHttpClient(
    timeoutMillis: Int,
    private val url: String,
    followRedirects: Boolean
) : BaseFeatureFetcher() {

    /**
     * The client is built once per instance, and every request from it shares the same cookie jar
     * and timeout.
     */
    private val client: OkHttpClient =
        OkHttpClient.Builder().apply {

            followRedirects(followRedirects)

            // Cookies go to and come from whatever handler is the JVM default when this client is
            // built.
            cookieJar(JavaNetCookieJar(CookieHandler.getDefault()))

            // A negative timeoutMillis keeps OkHttp's default connect timeout. Zero is applied and
            // means no timeout in OkHttp.
            if (timeoutMillis >= 0) {
                connectTimeout(timeoutMillis.toLong(), TimeUnit.MILLISECONDS)
            }
        }.build()

    /**
     * Each call builds a fresh GET for the fixed url. Unlike post, it does not wrap the response
     * in use here.
     */
    override fun enqueue(
        onSuccess: (Response) -> Unit,
        onError: (Exception) -> Unit
    ) {
        val request = Request.Builder()
            .url(url)
            .build()

        FirebasePerfOkHttpClient.enqueue(
            client.newCall(request),
            CallbackWrapper(onSuccess, onError)
        )
    }

    override fun post(
        logFile: ByteArray,
        onSuccess: ((Response) -> Unit)?,
        onError: ((Exception) -> Unit)?
    ) {
        val headers = Headers.Builder()
            .add("Date", Date())
            .build()

        // The bytes are sent unchanged; the charset is only a label in the content type.
        val body = logFile.toRequestBody(
            "text/plain; charset=UTF-8".toMediaType()
        )

        val request = Request.Builder()
            .url(url)
            .headers(headers)
            .post(body)
            .build()

        // use closes the response once onSuccess returns, so onSuccess must read the body within
        // that call. A null onSuccess still closes it, and a null onError drops the failure.
        FirebasePerfOkHttpClient.enqueue(
            client.newCall(request),
            CallbackWrapper({ response -> response.use { onSuccess?.invoke(it) } }, { onError?.invoke(it) })
        )
    }
}
