/* Stand-in for the in-app messaging SDK's scheduling of its message mixer (see com/valvilio/tech/mobile/inappmessaging/runtime/InAppMessaging.kt). */
package scheduling

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.valvilio.tech.mobile.inappmessaging.runtime.workmanager.workers.MessageMixerWorker
import java.util.concurrent.TimeUnit

object MixerScheduling {
    const val WORK_NAME = "iam_message_mixer"

    /** The delay of the next mixer retry; MixerRetryAction grows it after each use. */
    object MixerRetryDelay {
        @JvmStatic var backoffDelay: Long = 5000
    }

    class Scheduler(private val context: Context) {
        /** Enqueues the mixer after [delay] ms, after a run still going (a null [workManager] is the app's). */
        fun schedule(delay: Long, workManager: WorkManager?) {
            val request = OneTimeWorkRequestBuilder<MessageMixerWorker>().setInitialDelay(delay, TimeUnit.MILLISECONDS).build()
            (workManager ?: WorkManager.getInstance(context)).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.APPEND_OR_REPLACE, request)
        }
    }
}
