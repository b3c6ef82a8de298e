/*
 * Runs doInBackground off the main thread and delivers its result to onPost on the main looper.
 * Built without a timeout, it hands one job to the shared Scheduler pool. Built with a timeout, it
 * runs the work as a FutureTask on its own small pool, while a second worker waits for it and
 * turns a timeout or failure into a fallback result via onOccuredTimeout or onOccuredException.
 */
package com.valvilio.android.ads.core.concurrent

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.FutureTask
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

abstract class TimeOutAsyncTask<P, R> {
    companion object {
        private val mainHandler = Handler(Looper.getMainLooper())
    }

    /**
     * A SynchronousQueue holds no tasks, so each submission starts its own thread, up to two: one
     * for the task and one for the monitor. Idle threads, core ones included, end after 60
     * seconds.
     */
    private val executor: ExecutorService =
        ThreadPoolExecutor(
            1,
            2,
            60,
            TimeUnit.SECONDS,
            SynchronousQueue<Runnable>(),
            Scheduler.DefaultThreadFactory()
        ).apply { allowCoreThreadTimeOut(true) }
    private lateinit var futureTask: FutureTask<R>
    private var taskParams: Array<out P>? = null
    private var singleExecution: Boolean = true

    constructor() {
        singleExecution = true
    }

    constructor(timeout: Int, unit: TimeUnit) {
        singleExecution = false
        futureTask =
            FutureTask<R>(
                Callable {
                    // The parameters are read only when the task runs, which is why execute stores
                    // them before submitting.
                    doInBackground(taskParams)
                }
            )
        monitorWorker = {
            try {
                // Timing out the wait does not cancel the running work. A failure in
                // doInBackground arrives wrapped in an ExecutionException and goes to
                // onOccuredException.
                onPostUiThread(futureTask[timeout.toLong(), unit])
            } catch (e: TimeoutException) {
                onPostUiThread(onOccuredTimeout(e))
            } catch (e: Exception) {
                onPostUiThread(onOccuredException(e))
            }
        }
    }

    private fun onPostUiThread(b: R?) =
        mainHandler.post {
            onPost(b)
        }

    private val singleTask: () -> Unit = {
        onPostUiThread(doInBackground(taskParams))
    }

    private lateinit var monitorWorker: () -> Unit

    fun execute(vararg params: P) {
        taskParams = params
        if (singleExecution) {
            Scheduler.execute(singleTask)
        } else {
            executor.execute(futureTask)
            executor.execute(monitorWorker)
        }
    }

    open fun onPost(result: R?) {
    }

    open fun onOccuredTimeout(e: TimeoutException): R? {
        return null
    }

    open fun onOccuredException(e: Exception): R? {
        return null
    }

    /**
     * Returning by function result or returning by exception function
     */
    abstract fun doInBackground(params: Array<out P>?): R
}
