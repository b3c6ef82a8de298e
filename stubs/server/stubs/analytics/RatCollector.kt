// Stand-in for the RAT analytics collector (an outside server), on okhttp's MockWebServer: it
// answers the cookie request with an rp cookie, takes event batches ("cpkg_none=" and a JSON
// array of events) and keeps their events. Reached as https://events.tracking.example/ and, for
// the push SDK's cookie request, as https://analytics.example/ through the hosts file
// (stubs/resources/stubs.hosts).
package stubs.analytics

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.InetAddress
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import stubs.standin.StandInTls

class RatCollector(val host: String = "events.tracking.example") : Dispatcher() {
    /** Every event taken, in order. */
    val events: MutableList<JsonObject> = CopyOnWriteArrayList()

    /** The number of events in each batch taken. */
    val batches: MutableList<Int> = CopyOnWriteArrayList()

    /** Batches still to refuse (503), as when the collector is down. */
    val refuse = AtomicInteger(0)
    private val server = MockWebServer()

    fun start(): RatCollector = apply {
        server.useHttps(StandInTls.serverSockets(host, "analytics.example"), false)
        server.dispatcher = this
        server.start(InetAddress.getByName(host), 443)
    }

    fun stop() = server.shutdown()

    override fun dispatch(request: RecordedRequest): MockResponse = when (request.method) {
        "GET" -> MockResponse().addHeader("Set-Cookie", "rp=${UUID.randomUUID()}; Path=/")
        "POST" -> take(request.body.readUtf8())
        else -> MockResponse().setResponseCode(405)
    }

    private fun take(body: String): MockResponse {
        if (!body.startsWith(PREFIX)) return MockResponse().setResponseCode(400)
        if (refuse.getAndUpdate { if (it > 0) it - 1 else 0 } > 0) return MockResponse().setResponseCode(503)
        val batch = JsonParser.parseString(body.removePrefix(PREFIX)).asJsonArray.map { it.asJsonObject }
        events.addAll(batch)
        batches.add(batch.size)
        return MockResponse()
    }

    /** Waits up to [millis] for an event that [match]es, while [idle] runs (e.g. the main looper). */
    fun await(millis: Long = 10000, idle: () -> Unit = {}, match: (JsonObject) -> Boolean): JsonObject? {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            events.firstOrNull(match)?.let { return it }
            idle()
            Thread.sleep(20)
        }
        return null
    }

    companion object {
        const val PREFIX = "cpkg_none="
    }
}
