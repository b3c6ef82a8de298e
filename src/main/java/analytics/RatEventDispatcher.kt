/*
 * Sends queued string events through an HTTP client in batches, one batch at a time, and removes
 * them from the queue after a successful post. A fixed-rate scheduler task calls
 * deliverPendingEvents, which hands the queue's current batch to sendEvents on the executor. The
 * response callback then either calls eventsDelivered or resets pendingCount to -1, so the next
 * run rereads the queue size.
 */
package analytics

import android.content.Context
import evneren.util.BaseFeatureFetcher
import app.net2.NetworkMonitor
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random

class RatEventDispatcher(
    eventQueue: FileEventQueue,
    private val executor: ExecutorService,
    private val client: RpHttpClient,
    context: Context
) : BaseFeatureFetcher() {

    private val eventQueue: EventQueue<String> = eventQueue
    private val networkMonitor = NetworkMonitor(context)
    private val logger = Logger2()
    /**
     * -1 means unknown and makes the next delivery read eventQueue.size(); its monitor also
     * serialises the checks in deliverPendingEvents.
     */
    private val pendingCount = AtomicInteger(-1)
    private val strategy: BaseFeatureFetcher = DeliveryStrategy.DEFAULT
    private val scheduler = ScheduledThreadPoolExecutor(10)
    private var deliveryFuture: ScheduledFuture<*>? = null
    private var retryDelayMillis = AtomicLong(30000)
    private var retryFuture: ScheduledFuture<*>? = null
    private var rescheduling = AtomicBoolean(false)
    /**
     * Set when a batch goes to the executor and cleared when the post fails or eventsDelivered
     * ends, which keeps one batch in flight.
     */
    private var delivering = AtomicBoolean(false)

    init {
        refreshNetworkState(0)
        scheduler.removeOnCancelPolicy = true
        scheduleRepeatingDelivery(strategy, null)
    }

    /**
     * If registration throws, it is tried once more and a second failure is swallowed.
     */
    fun refreshNetworkState(retryCount: Int) {
        try {
            networkMonitor.registerIfPermitted()
        } catch (e: Exception) {
            if (retryCount < 1) refreshNetworkState(1)
        }
    }

    /**
     * Returns true when connected. When offline, the backoff doubles plus 1 to 30 s of jitter, and
     * the repeating delivery restarts with the previous backoff as its first delay. For example,
     * 30000 ms becomes 61000 to 90000 ms, while the restarted task first waits 30000 ms.
     */
    fun rescheduleIfOffline(): Boolean {
        return if (!networkMonitor.connected.get()) {
            logger.debug("Rescheduling deliver due to no network connection.")
            val previousDelay = retryDelayMillis.get()
            retryDelayMillis.set((previousDelay * 2) + ((1 + Random.nextInt(30)) * 1000L))
            rescheduling.set(true)
            scheduleRepeatingDelivery(strategy, previousDelay)
            false
        } else {
            // network is connected, reset counters and rescheduling
            rescheduling.set(false)
            retryDelayMillis.set(30000)
            true
        }
    }

    fun scheduleRetry() {
        // True when no retry exists or the last one has finished, so at most one retry is pending.
        if (retryFuture?.isDone != false) {
            try {
                retryFuture = scheduler.schedule(Runnable {
                    if (!delivering.get()) {
                        // Delivery is retried only if no delivery is in progress when the retry
                        // fires.
                        deliverPendingEvents()
                    }
                }, 30, TimeUnit.SECONDS)
            } catch (e: Exception) {
                // scheduling failures are ignored
            }
        }
    }

    private fun scheduleRepeatingDelivery(strategy: BaseFeatureFetcher, repeatDelay: Long?) {
        deliveryFuture?.cancel(true)
        // ensure positive minimum delay of no less than 100 ms
        val delayMillis = max(100.toLong(),
            min(max(0, strategy.delaySeconds()), 60) * 1000L)

        // The strategy delay is clamped to 0..60 s and then floored at 100 ms: 0 gives 100 ms, 5
        // gives 5000 ms and 90 gives 60000 ms. A null repeatDelay makes the first run wait one
        // full period.
        try {
            deliveryFuture = scheduler.scheduleAtFixedRate({
                deliverPendingEvents()
            }, repeatDelay ?: delayMillis, delayMillis, TimeUnit.MILLISECONDS)
        } catch (e: Exception) {
            // scheduling failures are ignored
        }
    }

    fun deliverPendingEvents() {
        synchronized(pendingCount) {
            if (pendingCount.get() <= -1) { pendingCount.set(eventQueue.size()) }
            if (pendingCount.get() > 0) {
                // One delivery at a time: events added meanwhile go with the next one.
                if (delivering.compareAndSet(false, true)) executor.submit { eventQueue.current(::sendEvents) }
            } else {
                // An empty queue also queues a one-off retry in 30 s, on top of the repeating
                // task.
                logger.debug("Skipping request delivery there are no events to deliver to RAT")
                delivering.set(false)
                scheduleRetry()
            }
        }
    }

    fun sendEvents(events: Collection<String>) {
        logger.debug("Starting request to send %d events to RAT", events.size)

        // The body is one fixed prefix followed by the collection's toString form: events x and y
        // become the prefix plus [x, y], encoded as UTF-8.
        val payload = listOf(Pair("cpkg_none=", events.toString()))
            .joinToString(separator = "") { table ->
                "${table.first}${table.second}"
            }.toByteArray(Charsets.UTF_8)

        client.post(
            payload,
            {
                if (it.isSuccessful) {
                    executor.submit { eventsDelivered(events.size) }
                } else {
                    logger.debug("Failed to deliver %d events to RAT", events.size)
                    // On failure the count becomes unknown and delivering is cleared, so the
                    // unsent batch is offered again on a later run.
                    pendingCount.set(-1)
                    delivering.set(false)
                }
            },
            {
                logger.debugWithThrowable(it, "Failed to deliver %d events to RAT", events.size)
                pendingCount.set(-1)
                delivering.set(false)
            }
        )
    }

    private fun eventsDelivered(deliveredSize: Int) {
        logger.debug("Successfully delivered %d events to RAT", deliveredSize)
        // If removal fails the count becomes unknown; otherwise it drops by the batch size, e.g.
        // 120 pending minus 50 sent leaves 70.
        if (!eventQueue.remove(deliveredSize)) {
            logger.warn("Failed to delete %d events from event db", deliveredSize)
            pendingCount.set(-1)
        } else {
            pendingCount.addAndGet(-deliveredSize)
            logger.debug("Deleted %d events from event db, %d events remaining ", deliveredSize, pendingCount.get())
        }
        // This is cleared last, so no new batch starts before the sent events are removed.
        delivering.set(false)
    }

    fun flush() = deliverPendingEvents()

    // Public API.

    override fun add(event: String?) {
        if (event != null) {
            executor.submit {
                eventQueue.add(event)
                // the count is read from the queue again on the next delivery
                pendingCount.set(-1)
            }
        }
    }

    override fun scheduleDelivery(strategy: BaseFeatureFetcher) {
        // There is no 100 ms floor here, so 0 runs one delivery check at once; values above 60 are
        // capped at 60 s.
        val delaySeconds = min(max(0, strategy.delaySeconds()), 60)
        logger.debug("scheduling delivery in %d seconds", delaySeconds)
        try {
            scheduler.schedule(Runnable { deliverPendingEvents() }, delaySeconds.toLong() * 1000,
                TimeUnit.MILLISECONDS)
        } catch (e: Exception) {
            // scheduling failures are ignored
        }
    }
}
