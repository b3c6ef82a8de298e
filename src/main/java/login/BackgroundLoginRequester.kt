/*
 * Logs in by posting a username and password form to a login URL picked by the staging setting,
 * through a client that follows redirects and records cookies in a shared jar. Once a response
 * arrives, the status and the final request's host are checked. On success, the jar's captured
 * cookies become URL and header-value pairs. On both failure and success, the jar is emptied and
 * given a new cookie manager, so the next call starts with no cookies.
 */
package login

import android.content.Context
import android.os.Build
import app.provider.ProxyPreferences
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import jp.co.valvilio.sdtd.user.AuthException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.di2.OkHttpModule
import okhttp.bridge.CallCancelHandler
import okhttp.bridge.ContinuationCallback
import okhttp.bridge.CookieManagerJar
import java.io.IOException
import java.net.CookieManager
import java.util.concurrent.TimeUnit

/**
 * Performs a background login using [CookieManagerJar] and returns the
 * captured cookies as pairs of URL and cookie header value.
 */
class BackgroundLoginRequester(
    private val context: Context,
    private val config: ProxyPreferences
) {
    private val cookieStore = CookieManagerJar()

    @Throws(IOException::class, AuthException::class)
    suspend fun fetchLoginCookies(username: String, password: String): List<Pair<String, String>> {
        val credentials = FormBody.Builder(Charsets.UTF_8).run {
            add("u", username)
            add("p", password)
            add("lang", "ja-JP")
            build()
        }
        // The staging setting chooses which string resource supplies the login URL.
        val urlResId = if (config.isStaging()) 2132017693 else 2132017692
        val request = Request.Builder().run {
            url(context.getString(urlResId))
            method("POST", credentials)
            build()
        }
        // The call is enqueued, and the coroutine suspends until the callback resumes it;
        // cancelling the coroutine cancels the call through the handler.
        val response = withContext(Dispatchers.IO) {
            val call = client.newCall(request)
            // Keeps the caller's stack in the failure reported by the callback
            val callStack = IOException()
            // Drops the first frame, the one for the line that creates the exception.
            callStack.stackTrace = callStack.stackTrace.copyOfRange(1, callStack.stackTrace.size)
            suspendCancellableCoroutine<Response> { cont ->
                FirebasePerfOkHttpClient.enqueue(call, ContinuationCallback(cont, callStack))
                cont.invokeOnCancellation(CallCancelHandler(call))
            }
        }

        // Only the status and the final request are read below, so the body is released here.
        response.close()

        // Login fails unless the response is successful and its request's host is the expected one.
        if (!response.isSuccessful || response.request.url.host != "store.example") {
            // Resetting before throwing keeps a failed attempt's cookies out of the next login.
            cookieStore.capturedCookies.clear()
            cookieStore.cookieManager = CookieManager()
            throw AuthException("Login to StyleApp failed, code ${response.code}")
        }

        val captured = cookieStore.capturedCookies
            .map { (url, source) ->
                val adjustedUrl = if (!url.isHttps && source.secure) {
                    url.newBuilder().scheme("https").build()
                } else url
                Pair(adjustedUrl.toString(), source.toString())
            }

        cookieStore.capturedCookies.clear()
        cookieStore.cookieManager = CookieManager()
        return captured
    }

    /**
     * Although declared after the function, this is initialised at construction, after
     * cookieStore, which it takes as its cookie jar.
     */
    private val client: OkHttpClient = run {
        val builder = OkHttpClient.Builder().apply {
            connectTimeout(10, TimeUnit.SECONDS)
            readTimeout(10, TimeUnit.SECONDS)
            OkHttpModule.DebugClientConfigurer.configure(this)
            followRedirects(true)
            cookieJar(cookieStore)
            // Every request made through this client has its User-Agent header replaced with a
            // fixed value; URL, method and body are carried over unchanged.
            addInterceptor(Interceptor { chain: Interceptor.Chain ->
                val original = chain.request()
                val request = original.newBuilder().run {
                    removeHeader("User-Agent")
                    addHeader("User-Agent", "StyleApp/682 (3.6.1; Android ${Build.VERSION.RELEASE})")
                    url(original.url)
                    method(original.method, original.body)
                    build()
                }
                chain.proceed(request)
            })
        }
        builder.build()
    }
}
