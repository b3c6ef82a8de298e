/*
 * Runs a single background polling loop that checks each registered viewability target at a fixed
 * interval and hands the result back to that target. Targets are held as weak references in a
 * synchronized list. register adds a target and, when no run is queued, submits the loop to a
 * one-thread executor. The loop drops targets that lost their view, stopped running or threw a
 * NullPointerException, and it ends once the list is empty, so a later register starts it again.
 * Any other throwable ends the loop, is passed to each target's onError, and the list is replaced
 * with an empty one.
 */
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

object VideoObserver : Runnable,
    ObserverUseCase<Boolean> {

    /**
     * Volatile because the whole list is replaced after a failure. The synchronized list guards
     * single calls, but iterating it needs an explicit lock on it.
     */
    @Volatile
    private var observationTargets: MutableList<WeakReference<ObservationTarget<Boolean>>> =
        Collections.synchronizedList(mutableListOf())
    /**
     * Milliseconds slept between polling passes. Only a positive value from setPollInterval
     * replaces it.
     */
    private var observationInterval = 500L
    /**
     * Core size 0 with an unbounded queue means at most one worker runs the loop, further
     * submissions wait in the queue, and an idle worker is not kept.
     */
    private val executor: ExecutorService = ThreadPoolExecutor(
        0,
        1,
        0L,
        TimeUnit.SECONDS,
        LinkedBlockingQueue(),
        Scheduler.DefaultThreadFactory("VideoViewable")
    )
    private fun notifyError(e: Throwable) {
        synchronized(observationTargets) {
            // Iterates a copy, so a target that unregisters from inside onError does not disturb
            // this pass.
            observationTargets.toList().forEach { ref ->
                try {
                    ref.get()?.onError(e)
                } catch (ignored: NullPointerException) {
                }
            }
        }
    }

    fun observe3() {
        try {
            while (observationTargets.isNotEmpty()) {
                // snapshot the targets so that the callbacks run outside the lock
                val targets = mutableListOf<WeakReference<ObservationTarget<Boolean>>>()
                synchronized(observationTargets) {
                    observationTargets.forEach { targets.add(it) }
                }
                val detachedTargets = mutableListOf<WeakReference<ObservationTarget<Boolean>>>()
                targets.forEach { ref ->
                    try {
                        val observationTarget = ref.get()
                        if (observationTarget != null && observationTarget.hasView() && observationTarget.isRunning())
                            observationTarget.notifyResult(observationTarget.shouldObserve())
                        else
                            detachedTargets.add(ref)
                    } catch (exception: NullPointerException) {
                        detachedTargets.add(ref)
                    }
                }
                Thread.sleep(observationInterval)
                // Removal happens after the sleep, so a detached target stays listed for one more
                // interval.
                observationTargets.syncRemoveTargets(detachedTargets)
            }
        } catch (e: Throwable) {
            try {
                notifyError(e)
            } catch (ignored: Throwable) {
            }
            // Drops every target, so the next register starts from an empty list and submits a
            // fresh loop.
            observationTargets = Collections.synchronizedList(mutableListOf())
            Track.error("", "", "VideoObserverUseCaseImpl|observe", e)
        }
    }

    override fun run() {
        observe3()
    }

    override fun register(observationTarget: ObservationTarget<Boolean>): Boolean {
        // A target that is already listed is refused with false, and no loop is submitted.
        return if (observationTargets.containsTarget(observationTarget)) {
            false
        } else {
            val observationTargetRef = WeakReference(observationTarget)
            try {
                observationTargets.add(observationTargetRef)
                Logger.d("[VideoViewableTest] Registered Listener.")
                // Submits the loop only when no run is already waiting in the queue. A waiting run
                // starts after the current loop returns and picks up the new entry.
                if ((executor as ThreadPoolExecutor).queue.isEmpty()) {
                    executor.execute(this)
                    Logger.d("[VideoViewableTest] Executed observe().")
                }
                true
            } catch (e: Exception) {
                Logger.e("register VideoObserverUseCaseImpl", e)
                Track.error("", "", "VideoObserverUseCaseImpl|register", e)
                false
            }
        }
    }

    override fun unregister(observationTarget: ObservationTarget<Boolean>) {
        try {
            observationTargets.syncRemoveTarget(observationTarget)
            Logger.d("[VideoViewableTest] Unregistered Listener.")
        } catch (e: Exception) {
            Logger.e("unregister VideoObserverUseCaseImpl", e)
            Track.error("", "", "VideoObserverUseCaseImpl|unregister", e)
        }
    }

    override fun setPollInterval(interval: Long) {
        if (interval > 0L) {
            observationInterval = interval
        }
    }
}
