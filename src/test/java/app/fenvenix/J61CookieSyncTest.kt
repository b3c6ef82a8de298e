package app.fenvenix

import android.content.Context
import app.home.HomeBoot
import java.net.CookieHandler
import java.net.CookieManager
import java.net.URI
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.analytics.RatCollector

/**
 * J61 from the launcher: at the start the push SDK fetches the rp session cookie from the analytics collector; the
 * push registrar keeps its value for the device's registration, and the cookie outlives the process.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J61CookieSyncTest {
    companion object {
        private val previous = CookieHandler.getDefault()
        private lateinit var collector: RatCollector

        /** Up before the app's start, whose providers send the first request; no earlier start's cookies in the JVM. */
        @BeforeClass
        @JvmStatic
        fun collectorUp() {
            CookieHandler.setDefault(null)
            collector = RatCollector().start()
        }

        @AfterClass
        @JvmStatic
        fun collectorDown() {
            collector.stop()
            CookieHandler.setDefault(previous)
        }
    }

    @Test
    fun rpCookieFetchedAtStartIsKeptForRegistrationAndOutlivesTheProcess() = HomeBoot.home { activity, _, _ ->
        val push = activity.getSharedPreferences(activity.packageName + ".push", Context.MODE_PRIVATE)
        HomeBoot.settle({ push.getString("rat.last_registered_rp_cookie", null) != null })
        val value = push.getString("rat.last_registered_rp_cookie", null)
        assertTrue(value?.isNotEmpty() == true)
        // next start: an empty in-memory store gets the rp cookie back from the preferences
        val url = "https://analytics.example/"
        val restored = PersistentCookieStore(CookieManager().cookieStore, url, activity).get(URI.create(url))
        assertEquals(listOf("rp" to value), restored.map { it.name to it.value })
    }
}
