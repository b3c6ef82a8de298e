/*
 * Builds an OkHttp request from default and extra headers plus query parameters, and sends it
 * asynchronously through the Firebase Performance wrapper. RemoteResponseCallback handles the
 * response. A URL that cannot be parsed is reported as a failure through the callback's manager,
 * and nothing is sent.
 */
package app.storage2

import android.util.Log
import app.bindingadapter.AppConfig
import app.evneren.config.ApiCallback2
import app.evneren.config.ExperimentsManager
import contract.ApiClient
import okhttp3.Request
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

internal class RemoteApiClient constructor(endpoint: String, util: String?) : ApiClient(endpoint, util) {
    internal val tag = RemoteApiClient::class.java.name

    @Throws(UnsupportedEncodingException::class)
    override fun execute(
        url: String,
        body: HashMap<String, String?>,
        additionalHeaders: HashMap<String, String?>,
        remoteApiCallback: ApiCallback2
    ) {

        val requestBuilder = Request.Builder()
        // Default header values are URL-encoded as UTF-8, so "a b" is sent as "a+b", while
        // additional headers go in unchanged. Null values are skipped in both loops.
        for ((key, value) in defaultHeaders) {
            if (value == null) continue
            val valueEncoded = URLEncoder.encode(value, "UTF-8")
            requestBuilder.addHeader(key, valueEncoded)
        }
        for ((key, value) in additionalHeaders) {
            if (value == null) continue
            requestBuilder.addHeader(key, value)
        }

        // An unparsable URL leaves urlType null
        val urlType = try {
            url.toHttpUrl()
        } catch (e: IllegalArgumentException) {
            null
        }
        val httpUrlBuilder = urlType?.newBuilder()
        if (httpUrlBuilder == null) {
            if (AppConfig.isLoggingEnabled) Log.e("EVNEREN_$tag", "httpUrlBuilder is Null")
            val tx = Throwable("1003 : No or incorrect value provided for 'com.valvilio.evneren.EvnerenEndPoint' key in AndroidManifest file of the App.")
            remoteApiCallback.manager.notifyFailure(
                remoteApiCallback.featuresListener,
                remoteApiCallback.resultHandler,
                tx
            )
            return
        }

        // Body entries become URL query parameters, not a request body, and with no method set the
        // builder makes a GET.
        for ((key, value) in body) {
            httpUrlBuilder.addQueryParameter(key, value)
        }

        // A new client is built for every call.
        val okHttpClient = OkHttpClient.Builder().build()

        requestBuilder.url(httpUrlBuilder.build())
        val request = requestBuilder.build()
        // enqueue returns at once, and the outcome arrives later on an OkHttp thread in
        // RemoteResponseCallback.
        FirebasePerfOkHttpClient.enqueue(okHttpClient.newCall(request), RemoteResponseCallback(this, remoteApiCallback))
    }
}
