package app.storage2

import android.util.Log
import app.bindingadapter.AppConfig
import app.evneren.config.ApiCallback2
import app.evneren.config.ExperimentsManager
import contract.ApiClient
import c9.A_2
import c9.t_2
import c9.y_2
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * Builds a request from headers, the URL and body entries, then enqueues it. Results arrive
 * through RemoteResponseCallback.
 */
internal class RemoteApiClient constructor(endpoint: String, util: String) : ApiClient(endpoint, util) {
    internal val tag = RemoteApiClient::class.java.name

    /**
     * Declared for URLEncoder.encode; "UTF-8" is always supported, so this is not thrown in
     * practice.
     */
    @Throws(UnsupportedEncodingException::class)
    override fun execute(
        url: String,
        body: HashMap<String, String?>,
        additionalHeaders: HashMap<String, String?>,
        remoteApiCallback: ApiCallback2
    ) {

        val requestBuilder = A_2.a_2()
        // Default header values are URL-encoded as UTF-8, e.g. "a b" becomes "a+b". Additional
        // headers are sent verbatim. Null values are skipped in both.
        for ((key, value) in defaultHeaders) {
            if (value == null) continue
            val valueEncoded = URLEncoder.encode(value, "UTF-8")
            requestBuilder.a(key, valueEncoded)
        }
        for ((key, value) in additionalHeaders) {
            if (value == null) continue
            requestBuilder.a(key, value)
        }

        // An unparsable URL leaves urlType null
        val urlType = try {
            val urlBuilder = t_2.a_2()
            urlBuilder.d(null, url)
            urlBuilder.b()
        } catch (e: IllegalArgumentException) {
            null
        }
        val httpUrlBuilder = urlType?.f()
        // A bad URL is reported as a 1003 failure through notifyFailure, and no request is sent.
        if (httpUrlBuilder == null) {
            if (AppConfig.isLoggingEnabled) Log.e("EVNEREN_$tag", "httpUrlBuilder is Null")
            val tx = Throwable("1003 : No or incorrect value provided for 'com.valvilio.evneren.EvnerenEndPoint' key in AndroidManifest file of the App.")
            ExperimentsManager.notifyFailure(
                remoteApiCallback.manager,
                remoteApiCallback.featuresListener,
                remoteApiCallback.resultHandler,
                tx
            )
            return
        }

        // Body entries are applied to the URL builder before the request is built. Unlike headers,
        // null values are not skipped.
        for ((key, value) in body) {
            httpUrlBuilder.a(key, value)
        }

        val okHttpClient = y_2(y_2.a_2())

        requestBuilder.a = httpUrlBuilder.b()
        val request = requestBuilder.b()
        // Enqueued asynchronously, so execute returns before any response arrives.
        FirebasePerfOkHttpClient.enqueue(okHttpClient.a(request), RemoteResponseCallback(this, remoteApiCallback))
    }
}
