/*
 * Uses the same retry pattern for the message mixer: the worker's scheduler runs again after the
 * shared delay, and that delay then grows for the next retry.
 */
package alrano

import com.valvilio.tech.mobile.inappmessaging.runtime.workmanager.workers.MessageMixerWorker

import kotlin.random.Random

import scheduling.MixerScheduling

class MixerRetryAction(val worker: MessageMixerWorker) : () -> Any {

    override fun invoke(): Any {
        // This run uses the old delay, and 5000 ms becomes 11000 to 70000 ms for the next one.
        val delay = MixerScheduling.MixerRetryDelay.backoffDelay
        worker.scheduler.schedule(delay, null)
        // doubles the delay and adds 1 to 60 seconds of random jitter
        MixerScheduling.MixerRetryDelay.backoffDelay =
            MixerScheduling.MixerRetryDelay.backoffDelay * 2 + (Random.nextInt(60) + 1) * 1000
        return androidx.work.ListenableWorker.Result.success()
    }
}
