package analytics

import android.util.Log

/**
 * The SDK's logcat writer: messages are formatted only when arguments are given, and debug
 * messages are written only while [Logger.debugEnabled] is on.
 */
open class Logger2 {

    fun write(priority: Int, throwable: Throwable? = null, message: String?, vararg args: Any?) {
        if (priority <= Log.DEBUG && !Logger.debugEnabled) return
        var text = if (message != null && args.isNotEmpty()) String.format(message, *args) else message.toString()
        if (throwable != null) text += "\n" + Log.getStackTraceString(throwable)
        Log.println(priority, TAG, text)
    }

    fun log(priority: Int, throwable: Throwable?, message: String?, vararg args: Any?) =
        write(priority, throwable, message, *args)

    fun debug(message: String?, vararg args: Any?) = write(Log.DEBUG, null, message, *args)

    fun debugWithThrowable(throwable: Throwable?, message: String?, vararg args: Any?) =
        write(Log.DEBUG, throwable, message, *args)

    fun warn(message: String?, vararg args: Any?) = write(Log.WARN, null, message, *args)

    companion object {
        const val TAG = "RAT"
    }
}
