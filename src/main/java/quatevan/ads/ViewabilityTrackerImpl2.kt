package quatevan.ads

import com.valvilio.android.ads.core.concurrent.Scheduler
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.runa.track.Track
import quatevan.ads.ObserverUseCase.ObservationTarget
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Polls registered targets on one background worker and tells each target, once, that it is
 * viewable. Targets are held as weak references in a synchronized list; register adds one and
 * submits the worker when the executor queue is empty. The worker loops until the list drains.
 * Each pass drops collected targets and view-less targets that are not suspended, waits, re-checks
 * the rest, calls notifyResult(true) on those that still pass and removes them. Any throwable ends
 * the run, sends onError to the targets and empties the list.
 */
object ViewabilityTrackerImpl2: Runnable, ObserverUseCase<Boolean> {
    /**
     * At most one worker thread runs. The unbounded queue holds extra submissions, and zero core
     * threads with zero keep-alive let the thread end once no task waits.
     */
    private val executor: ExecutorService = ThreadPoolExecutor(0,1, 0L, TimeUnit.SECONDS, LinkedBlockingQueue(), Scheduler.DefaultThreadFactory("Viewable"))
    /**
     * Weak references let targets be collected without unregistering; a cleared reference is later
     * removed as invalid.
     */
    private var observationTargets: MutableList<WeakReference<ObservationTarget<Boolean>>> = Collections.synchronizedList(ArrayList<WeakReference<ObservationTarget<Boolean>>>())
    private var pollIntervalMs: Long = 1000L
    /**
     * Sleep used when no target wants observing, so an idle loop rechecks about every 300 ms.
     */
    private var idleIntervalMs: Long = 300L

    fun observe() {
        try {
            // Valid targets whose shouldObserve is false keep this loop alive, cycling through the
            // idle sleep until they pass or go away.
            while (this.observationTargets.size > 0) {
                val buffer = ArrayList<WeakReference<ObservationTarget<Boolean>>>()
                // The snapshot lets the checks and sleeps run without holding the lock, so
                // register and unregister are not blocked.
                synchronized(this.observationTargets) {
                    for (target in this.observationTargets) {
                        buffer.add(target)
                    }
                }

                val invalidTargets = ArrayList<WeakReference<ObservationTarget<Boolean>>>()
                val restTargets = ArrayList<WeakReference<ObservationTarget<Boolean>>>()
                for (target in buffer) {
                    try {
                        val t = target.get()
                        if (t == null) {
                            invalidTargets.add(target)
                            continue
                        }

                        val skipTest = !t.hasView() && t.getState() != ObservationTarget.ObservationState.SUSPEND
                        if (skipTest) {
                            invalidTargets.add(target)
                        } else if (t.shouldObserve()) {
                            restTargets.add(target)
                        }
                    } catch (ignored: NullPointerException) {
                        // A NullPointerException raised by a target's own checks marks that target
                        // invalid instead of stopping the loop.
                        invalidTargets.add(target)
                    }
                }

                // no target to check after waiting
                if (restTargets.size == 0) {
                    if (invalidTargets.size > 0)
                        this.observationTargets.syncRemoveTargets(
                            invalidTargets
                        )

                    // wait idling time
                    if (idleIntervalMs > 0L)
                        Thread.sleep(idleIntervalMs)

                    Logger.d("[ViewableTest] Waited $idleIntervalMs milli sec next processing")
                    continue
                }

                // wait polling time
                if (pollIntervalMs > 0L)
                    // A target is reported only if shouldObserve passes both before and after this
                    // wait, by default about 1000 ms apart.
                    Thread.sleep(pollIntervalMs)

                Logger.d("[ViewableTest] Waited $pollIntervalMs milli sec")

                // check again which targets are still viewable
                val reachables = ArrayList<WeakReference<ObservationTarget<Boolean>>>()
                for (actor in restTargets) {
                    try {
                        val t = actor.get()
                        // The validity test is repeated because the target may have lost its view
                        // or been collected during the sleep.
                        if (t == null || !t.hasView() && t.getState() != ObservationTarget.ObservationState.SUSPEND) {
                            invalidTargets.add(actor)
                            continue
                        }

                        if (t.shouldObserve()) {
                            reachables.add(actor)
                        }
                    } catch (ignored: NullPointerException) {
                        invalidTargets.add(actor)
                    }
                }

                // Reporting is one-shot: each reported target joins the removal list and is not
                // reported again unless registered anew.
                reachables.forEach {
                    it.get()?.notifyResult(true)
                    invalidTargets.add(it)
                }

                // remove notified and invalid targets
                this.observationTargets.syncRemoveTargets(invalidTargets)
            }
        } catch (t: Throwable) {
            // Also reached by an InterruptedException from either sleep, which ends this run.
            Logger.e("[ViewableTest] ObserverUseCaseImpl|observe", t)
            // notify targets of the error
            try{
                // Errors thrown while notifying are swallowed, so the list is still replaced and
                // the error still tracked.
                notifyError(t)
            } catch(e: Throwable) {
            }
            // clear all targets
            this.observationTargets = Collections.synchronizedList(ArrayList<WeakReference<ObservationTarget<Boolean>>>())
            Track.error("", "", "ObserverUseCaseImpl|observe", t)
        }
    }

    override fun unregister(target: ObservationTarget<Boolean>) {
        try {
            // Failures are logged and tracked but never thrown back to the caller.
            this.observationTargets.syncRemoveTarget(target)
            Logger.d("[ViewableTest] Unregistered Listener. Size : ${this.observationTargets.size}")
        } catch (e: Exception) {
            Logger.e("unregister", e)
            Track.error("", "", "ObserverUseCaseImpl|unregister", e)
        }
    }

    override fun register(target: ObservationTarget<Boolean>): Boolean {
        // Registering the same target twice returns false and adds no second reference.
        if (this.observationTargets.containsTarget(target))
            return false

        val actor = WeakReference(target)
        try {
            this.observationTargets.add(actor)
            Logger.d("[ViewableTest] Registered Listener. Size : ${this.observationTargets.size}")

            val e = this.executor
            e as ThreadPoolExecutor
            // A worker task is queued only when none is already waiting. A running loop picks up
            // the new target on its next pass, or the queued task does once that loop returns.
            if (e.queue.isEmpty()) {
                e.execute(this as Runnable)
                Logger.d("[ViewableTest] Executed observe().")
            }
            return true
        } catch (e: Exception) {
            Logger.e("register", e)
            Track.error("", "", "ObserverUseCaseImpl|register", e)
            return false
        }
    }



    override fun run() {
        observe()
    }

    /**
     * Zero or negative values are ignored, keeping the previous interval.
     */
    override fun setPollInterval(d: Long) {
        if (0L < d) {
            pollIntervalMs = d
        }
    }

    private fun notifyError(e: Throwable) {
        synchronized(this.observationTargets) {
            // Iterates a copy taken under the lock. A NullPointerException from one target is
            // skipped so the others are still told, while other throwables propagate to the
            // caller.
            for (target in ArrayList(this.observationTargets)) {
                try {
                    target.get()?.onError(e)
                } catch (ignored: NullPointerException) {
                }
            }
        }
    }
}
