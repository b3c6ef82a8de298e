package app.concurrent

import android.os.Handler
import java.util.concurrent.ExecutionException
import java.util.concurrent.FutureTask

/**
 * Runs [task] on the calling (worker) thread, then posts its result to [resultCallback], or the
 * exception it threw to [errorCallback], on [handler]'s thread.
 */
class CallbackRunnable<T>(
    private val task: FutureTask<T>,
    private val resultCallback: ((T) -> Any?)?,
    private val handler: Handler,
    private val errorCallback: ((Exception) -> Any?)?,
    private val priority: Int
) : Runnable {
    override fun run() {
        task.run()
        try {
            val result = task.get()
            handler.post { resultCallback?.invoke(result) }
        } catch (e: ExecutionException) {
            val error = e.cause as? Exception ?: e
            handler.post { errorCallback?.invoke(error) }
        } catch (e: Exception) {
            handler.post { errorCallback?.invoke(e) }
        }
    }
}
