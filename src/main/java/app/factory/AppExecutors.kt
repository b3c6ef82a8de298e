/*
 * Provides a single-thread executor that runs tasks in submission order, a fixed pool of three
 * threads, and a main-looper handler.
 */
package app.factory

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AppExecutors {
    val serialExecutor: Executor = Executors.newSingleThreadExecutor()
    val workerExecutor: Executor = Executors.newFixedThreadPool(3)
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
}
