/* Stand-in for the in-app messaging SDK's scheduling of its config worker (see com/valvilio/tech/mobile/inappmessaging/runtime/InAppMessaging.kt). */
package scheduling

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.valvilio.tech.mobile.inappmessaging.runtime.workmanager.workers.ConfigWorker
import java.util.concurrent.TimeUnit

object ConfigScheduling {
    const val WORK_NAME = "iam_config"

    /** The delay of the next config retry; ConfigRetryAction grows it after each use. */
    object RetryBackoffHolder {
        @JvmStatic var backoffDelay: Long = 10000
    }

    object Scheduler {
        /** Enqueues the config worker after [delay] ms; [policy] is the ordinal of the ExistingWorkPolicy towards a pending one. */
        @JvmStatic
        fun schedule(workManager: WorkManager, delay: Long, policy: Int) {
            val request = OneTimeWorkRequestBuilder<ConfigWorker>().setInitialDelay(delay, TimeUnit.MILLISECONDS).build()
            workManager.enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.values()[policy], request)
        }
    }
}
