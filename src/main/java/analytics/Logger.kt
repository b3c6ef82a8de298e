package analytics

import android.util.Log

/** The analytics SDK's own log: life-cycle events (when enabled), warnings and failures. */
class Logger {
    private var logEventEnabled = false

    fun setLogEventEnabled(enabled: Boolean) {
        logEventEnabled = enabled
    }

    fun logEvent(message: String) {
        if (logEventEnabled) Log.i(Logger2.TAG, message)
    }

    fun logWarning(message: String) {
        Log.w(Logger2.TAG, message)
    }

    fun log(message: String, error: Exception) {
        Log.e(Logger2.TAG, message, error)
    }

    companion object {
        /** Debug messages of [Logger2] are written only while this is on (meta-data EnableDebugLog). */
        @JvmStatic
        var debugEnabled = false
    }
}
