/*
 * Schedules the config worker again after the shared backoff delay, then enlarges that delay for
 * the next retry.
 */
package alrano

import com.valvilio.tech.mobile.inappmessaging.runtime.workmanager.workers.ConfigWorker

import kotlin.random.Random

import scheduling.ConfigScheduling

class ConfigRetryAction(val worker: ConfigWorker) : () -> Any {

    override fun invoke(): Any {
        // The old value is read before the update below, so this run uses it: 10000 ms now gives
        // 21000 to 80000 ms for the next retry.
        val delay = ConfigScheduling.RetryBackoffHolder.backoffDelay
        ConfigScheduling.Scheduler.schedule(worker.workManager, delay, 2)
        // doubles the delay and adds 1 to 60 seconds of random jitter
        ConfigScheduling.RetryBackoffHolder.backoffDelay =
            ConfigScheduling.RetryBackoffHolder.backoffDelay * 2 + (Random.nextInt(60) + 1) * 1000
        return androidx.work.ListenableWorker.Result.success()
    }
}
