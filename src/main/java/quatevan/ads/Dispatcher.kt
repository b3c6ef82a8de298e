/*
 * Wraps one shared thread pool and the main-thread helpers behind a single object. The pool is
 * created on first access and reused by execute and postToExecutor; runInNewThread bypasses it.
 */
package quatevan.ads

import com.valvilio.android.ads.core.concurrent.Scheduler
import com.valvilio.android.ads.core.util.isUIThread
import com.valvilio.android.ads.core.util.runOnUIThread

internal object Dispatcher {

    private val executor: java.util.concurrent.ExecutorService = Scheduler.factory(
        0,
        Scheduler.CPU_COUNT * 2 + 1
    )

    fun getExecutor(): java.util.concurrent.ExecutorService {
        return executor
    }

    fun getUiThread(): Thread {
        return android.os.Looper.getMainLooper().thread
    }

    fun execute(r: () -> Unit) {
        postToExecutor(r)
    }

    fun runOnUiThread(r: () -> Unit) {
        runOnUIThread(r)
    }

    fun isUiThread(): Boolean {
        return isUIThread()
    }

    /**
     * Starts a new unpooled thread for each call.
     */
    fun runInNewThread(r: () -> Unit) {
        Thread(r).start()
    }

    fun postToExecutor(r: () -> Unit) {
        executor.execute(r)
    }
}
