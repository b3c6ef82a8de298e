package app.fenvenix

import java.net.CookieManager
import java.net.CookiePolicy
import java.net.InetAddress
import java.net.URI
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class J61CookieSyncTest {
    @Test
    fun rpCookieSetByTheServerOutlivesTheProcessAndOthersDoNot() {
        val server = MockWebServer()
        server.enqueue(MockResponse().addHeader("Set-Cookie", "rp=abc123; Path=/").addHeader("Set-Cookie", "other=1; Path=/"))
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val url = server.url("/cookie").toString()
        val context = RuntimeEnvironment.getApplication()
        // wired as FenveNixFetcher wires it: the persistent store under the app's cookie manager
        val manager = FenveNixManager(PersistentCookieStore(CookieManager().cookieStore, url, context), CookiePolicy.ACCEPT_ORIGINAL_SERVER)
        OkHttpClient.Builder().cookieJar(JavaNetCookieJar(manager)).build()
            .newCall(Request.Builder().url(url).build()).execute().close()
        server.shutdown()

        // next start: an empty in-memory store gets the rp cookie back from the preferences
        val restored = PersistentCookieStore(CookieManager().cookieStore, url, context).get(URI.create(url))
        assertEquals(listOf("rp" to "abc123"), restored.map { it.name to it.value })
        assertTrue(restored.single().maxAge == -1L)
    }
}
