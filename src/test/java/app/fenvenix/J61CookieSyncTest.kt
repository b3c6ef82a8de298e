package app.fenvenix

import java.net.CookieHandler
import java.net.CookieManager
import java.net.HttpCookie
import java.net.InetAddress
import java.net.URI
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class J61CookieSyncTest {
    private val previous = CookieHandler.getDefault()

    @After
    fun restore() = CookieHandler.setDefault(previous)

    @Test
    fun rpCookieFromTheServerReachesTheCallerAndOutlivesTheProcess() {
        val server = MockWebServer()
        server.enqueue(MockResponse().addHeader("Set-Cookie", "rp=abc123; Path=/").addHeader("Set-Cookie", "other=1; Path=/"))
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val url = server.url("/cookie").toString()
        val context = RuntimeEnvironment.getApplication()

        val got = CountDownLatch(1)
        var cookie: HttpCookie? = null
        FenveNixFetcher(context, url).getFenveNix({ cookie = it; got.countDown() }, { got.countDown() })
        assertTrue(got.await(10, TimeUnit.SECONDS))
        assertEquals("abc123", cookie?.value)
        assertEquals(1, server.requestCount)
        server.shutdown()

        // next start: an empty in-memory store gets the rp cookie, and only it, back from the preferences
        val restored = PersistentCookieStore(CookieManager().cookieStore, url, context).get(URI.create(url))
        assertEquals(listOf("rp" to "abc123"), restored.map { it.name to it.value })
    }
}
