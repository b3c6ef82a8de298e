/*
 * Runs Callables one at a time on a shared single-thread executor, wrapping each in a FutureTask
 * and a CallbackRunnable that receives a main-looper Handler along with the result and error
 * callbacks. The object also reads a string from the application's manifest meta-data and trims
 * it.
 */
package app.push

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import app.concurrent.CallbackRunnable
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.FutureTask

internal object TaskRunner {

    /**
     * With a single thread, submitted runnables execute one after another in submission order.
     */
    private val executor = Executors.newSingleThreadExecutor()

    fun <T : Any?> submitWithCallbacks(
        task: Callable<T>,
        resultCallback: ((T) -> Any?)? = null,
        errorCallback: ((Exception) -> Any?)? = null
    ): FutureTask<T> {
        // The FutureTask itself, not the wrapper, is returned, so callers can query, wait on or
        // cancel the task directly.
        val futureTask = FutureTask(task)
        val handler = Handler(Looper.getMainLooper())
        val future = CallbackRunnable(futureTask, resultCallback, handler, errorCallback, 4)
        executor.submit(future)
        return futureTask
    }

    // Get Meta-data defined in the AndroidManifest.xml.
    //
    // @param context The context of the application package.
    // @param key The string value of meta-data.
    // @return string value of meta-data.
    fun readMetaDataString(context: Context, key: String): String? {
        return try {
            // API 33 and above use the ApplicationInfoFlags overload, and older versions use the
            // deprecated int-flag overload.
            val appInfo =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.packageManager
                        .getApplicationInfo(
                            context.packageName,
                            PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
                        )
                } else {
                    @Suppress("DEPRECATION")
                    context.packageManager.getApplicationInfo(
                        context.packageName,
                        PackageManager.GET_META_DATA
                    )
                }
            val data = appInfo?.metaData
            val str = data?.getString(key)

            // A missing bundle or key returns null before any trimming.
            val obj: Any = str ?: return null
            val length = obj.toString().length
            var end = length - 1
            var startFound = false
            var start = 0

            // Trim characters up to and including the space from both ends.
            while (if (start <= end) true else false) {
                val char = obj.toString()[if (!startFound) start else end]
                val compare = char.code.compareTo(32)
                if (startFound.not()) {
                    if (compare <= 0) {
                        start++
                    } else startFound = true
                } else if (compare <= 0) {
                    end--
                } else {
                    break
                }
            }
            return obj.toString().subSequence(start, end + 1).toString()
        } catch (ignored: PackageManager.NameNotFoundException) {
            null
        }
    }
}
