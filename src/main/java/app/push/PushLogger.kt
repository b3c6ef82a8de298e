package app.push

import android.util.Log
import app.logging.TaggedLogger

class PushLogger : TaggedLogger {
    internal constructor(className: String) : super(className) {
        // Copies logEnabled when the logger is built. Changing it later leaves existing loggers as
        // they are.
        loggable = logEnabled
    }

    internal constructor(className: String, boolean: Int) : super(className)

    /** The lowest priority printed: debug messages print only at [Log.DEBUG] or below. */
    internal var level: Int = Log.INFO
        set(value) {
            field = value
            loggable = value <= Log.DEBUG
        }

    internal var enabled: Boolean
        get() = loggable
        set(value) {
            loggable = value
        }

    companion object {
        internal var logEnabled = false

        /** Debug output when the manifest's Debug meta-data turned logging on, else info and above. */
        internal val defaultLevel: Int
            get() = if (logEnabled) Log.DEBUG else Log.INFO
    }
}
