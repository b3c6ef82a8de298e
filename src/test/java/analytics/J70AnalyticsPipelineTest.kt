/*
 * Robolectric tests of event delivery against a RatCollector. Each test first starts analytics as
 * the app does through startAnalytics. The first test tracks an event through the app's own
 * pipeline and awaits it at the collector. The other two build their own RatEventDispatcher over a
 * file-backed queue, a single-thread executor and an HTTP client. One checks batching and
 * resending after a refused batch; the other checks an event added after an empty delivery. The
 * collector can also receive an earlier test's queued events, so ownBatches and the own list pick
 * out this test's events.
 */
package analytics

import android.os.Looper
import com.valvilio.tech.mobile.analytics.Event
import evneren.util.BaseFeatureFetcher
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.analytics.RatCollector

@RunWith(RobolectricTestRunner::class)
class J70AnalyticsPipelineTest {
    private val collector = RatCollector().start()

    @After
    fun stop() = collector.stop()

    @Test
    fun eventTrackedAfterStartReachesTheCollector() {
        startAnalytics()
        assertTrue(BaseFeatureFetcher.instance is RealAnalyticsManager)

        Event("rat.async", mapOf("target_ele" to "j70.tap")).track()

        // The looper is idled between checks so the main-thread part of tracking can run; a null
        // result, meaning no match, fails the assertion below.
        val event = collector.await(idle = { shadowOf(Looper.getMainLooper()).idle() }) {
            it.get("target_ele")?.asString == "j70.tap"
        }
        assertNotNull(event)
        assertEquals("async", event!!.get("etype").asString)
        assertEquals(RuntimeEnvironment.getApplication().packageName, event.get("app_name").asString)
    }

    @Test
    fun queuedEventsGoInOneBatchAndAFailedBatchIsSentAgain() {
        startAnalytics()
        val context = RuntimeEnvironment.getApplication()
        val dispatcher = RatEventDispatcher(
            FileEventQueue(context, "j70_events"), Executors.newSingleThreadExecutor(),
            RpHttpClient(5000, "https://events.tracking.example/", false), context
        )
        listOf("a", "b", "c").forEach { dispatcher.add("""{"etype":"$it"}""") }
        Thread.sleep(200)
        dispatcher.flush()
        // waitFor does not fail on timeout, so the assertion after it is what catches a missing
        // batch.
        waitFor { ownBatches().size == 1 }
        assertEquals(listOf(3), ownBatches())

        // The collector refuses one delivery; the counter falling to zero shows that the refusal
        // happened.
        collector.refuse.set(1)
        listOf("d", "e").forEach { dispatcher.add("""{"etype":"$it"}""") }
        Thread.sleep(200)
        dispatcher.flush()
        waitFor { collector.refuse.get() == 0 }
        // The pause gives a wrong resend time to arrive, so the next check would see a second
        // batch if one were sent.
        Thread.sleep(300)
        assertEquals(listOf(3), ownBatches())

        // the refused events are still queued: the next flush sends them, once
        dispatcher.flush()
        waitFor { ownBatches().size == 2 }
        assertEquals(listOf(3, 2), ownBatches())
        // Checks that every own event arrived exactly once and in add order, a to e; a duplicated
        // resend would add entries.
        assertEquals(own, collector.events.map { it.get("etype").asString }.filter { it in own })
    }

    @Test
    fun eventsAddedAfterAnEmptyDeliveryAreSentByTheRetry() {
        startAnalytics()
        val context = RuntimeEnvironment.getApplication()
        val dispatcher = RatEventDispatcher(
            FileEventQueue(context, "j70_retry_events"), Executors.newSingleThreadExecutor(),
            RpHttpClient(5000, "https://events.tracking.example/", false), context
        )
        // nothing queued yet: the delivery finds no events and a retry follows 30 s later
        dispatcher.flush()
        // Added after the empty flush, this event can only arrive through the retry that the flush
        // left scheduled; waitFor's 60 s limit covers the 30 s wait.
        dispatcher.add("""{"etype":"late"}""")
        waitFor { collector.events.any { it.get("etype")?.asString == "late" } }
        assertTrue(collector.events.any { it.get("etype")?.asString == "late" })
    }

    private val own = listOf("a", "b", "c", "d", "e")

    /** The sizes of the batches of this test's own events: an app dispatcher left by an earlier test delivers its queue to the same collector. */
    private fun ownBatches(): List<Int> {
        // Walks the batches with a cursor into collector.events and slices each batch out by its
        // size. It keeps the size only when every event in the slice is one of this test's own.
        // For example, with batches [2, 3] and events [x, y, a, b, c], the first slice is dropped
        // and the result is [3].
        var at = 0
        return collector.batches.toList().mapNotNull { size ->
            collector.events.subList(at, at + size).also { at += size }.takeIf { batch -> batch.all { it.get("etype")?.asString in own } }?.size
        }
    }

    private fun waitFor(condition: () -> Boolean) {
        // Polls every 20 ms for at most 60 s.
        val end = System.currentTimeMillis() + 60_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
    }
}
