package login

import android.content.Context
import android.os.Build
import app.provider.ProxyPreferences
import c9.A_2
import c9.F_2
import c9.p_2
import c9.u_2
import c9.y_2
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import h9.f_2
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
        // The form body is UTF-8 encoded and carries the username, the password and a fixed ja-JP
        // language.
        val credentials = p_2.a_2(Charsets.UTF_8).run {
            a("u", username)
            a("p", password)
            a("lang", "ja-JP")
            p_2(b, c)
        }
        // The staging flag picks between two login URL resources.
        val urlResId = if (config.isStaging) 2132017693 else 2132017692
        val request = A_2.a_2().run {
            f(context.getString(urlResId))
            d("POST", credentials)
            b()
        }
        // The call runs on Dispatchers.IO. Cancelling the coroutine cancels the HTTP call through
        // CallCancelHandler.
        val response = withContext(Dispatchers.IO) {
            val call = client.a(request)
            // Keeps the caller's stack in the failure reported by the callback
            val callStack = IOException()
            // Drops the first frame, the line that built this exception, so the trace starts at
            // its caller.
            callStack.stackTrace = callStack.stackTrace.copyOfRange(1, callStack.stackTrace.size)
            suspendCancellableCoroutine<F_2> { cont ->
                FirebasePerfOkHttpClient.enqueue(call, ContinuationCallback(cont, callStack))
                cont.invokeOnCancellation(CallCancelHandler(call))
            }
        }

        // Login fails unless response.h() holds and response.b.a.d equals the expected host.
        if (!response.h() || response.b.a.d != "store.example") {
            // Resetting the jar on failure keeps this attempt's cookies out of the next call.
            cookieStore.capturedCookies.clear()
            cookieStore.cookieManager = CookieManager()
            throw AuthException("Login to StyleApp failed, code ${response.e}")
        }

        val captured = cookieStore.capturedCookies
            .map { (url, source) ->
                val adjustedUrl = if (!url.j && source.f) {
                    url.f().f("https").b()
                } else url
                Pair(adjustedUrl.i, source.a(true))
            }

        // The jar is emptied after each call, so every login starts with no cookies. All calls on
        // this instance share the jar.
        cookieStore.capturedCookies.clear()
        cookieStore.cookieManager = CookieManager()
        return captured
    }

    /**
     * Instance properties initialize in declaration order. cookieStore is declared above, so it is
     * already set when the builder reads it.
     */
    private val client: y_2 = run {
        val builder = y_2.a_2().apply {
            // Two builder timeouts, each set to ten seconds.
            b(10, TimeUnit.SECONDS)
            c(10, TimeUnit.SECONDS)
            OkHttpModule.DebugClientConfigurer.applyDebugSettings(this)
            h = true
            j = cookieStore
            a(u_2 { chain: f_2 ->
                val original = chain.e
                val request = original.a().run {
                    // Any existing User-Agent is removed and replaced with a fixed app string. The
                    // method and body are kept.
                    c.f("User-Agent")
                    a("User-Agent", "StyleApp/682 (3.6.1; Android ${Build.VERSION.RELEASE})")
                    a = original.a
                    d(original.b, original.d)
                    b()
                }
                chain.c(request)
            })
        }
        y_2(builder)
    }
}
