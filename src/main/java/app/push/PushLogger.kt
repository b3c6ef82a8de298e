package app.push

import app.logging.TaggedLogger

class PushLogger : TaggedLogger {
    internal constructor(className: String) : super(className) {
        // Copies logEnabled when the logger is built. Changing it later leaves existing loggers as
        // they are.
        loggable = logEnabled
    }

    internal constructor(className: String, boolean: Int) : super(className)

    companion object {
        internal var logEnabled = false
    }
}
