package alrano

import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.valvilio.tech.mobile.inappmessaging.runtime.workmanager.workers.ConfigWorker
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import scheduling.ConfigScheduling
import jp.co.valvilio.fashionAndroid.start.Screen

/** J58: in-app messaging as FashionApp configures it gets no config answer, and ConfigRetryAction enqueues the config again, later. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J58InAppMessagingTest {

    @Test
    fun unansweredConfigIsRetriedWithAGrowingDelay() {
        val context = RuntimeEnvironment.getApplication()
        // The app's own process runs the work (Robolectric leaves the process name unset).
        WorkManager.initialize(context, Configuration.Builder().setDefaultProcessName(context.packageName).build())
        val workManager = WorkManager.getInstance(context)
        workManager.enqueueUniqueWork(ConfigScheduling.WORK_NAME, ExistingWorkPolicy.REPLACE, OneTimeWorkRequestBuilder<ConfigWorker>().build())

        var states: List<WorkInfo.State> = emptyList()
        Screen.settle {
            states = workManager.getWorkInfosForUniqueWork(ConfigScheduling.WORK_NAME).get().map { it.state }.sorted()
            states == listOf(WorkInfo.State.ENQUEUED, WorkInfo.State.SUCCEEDED)
        }
        // The first run is done and a second waits for its delay.
        assertEquals(listOf(WorkInfo.State.ENQUEUED, WorkInfo.State.SUCCEEDED), states)
        // 10 s was used; the next retry waits twice that plus 1 to 60 s.
        assertTrue(ConfigScheduling.RetryBackoffHolder.backoffDelay in 21_000L..80_000L)
    }
}
