/*
 * Logs the localized message of a load failure, and the shared instance lets callers reuse one
 * logger.
 */
package app.home

import app.logging.AppLogger

class LoadErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        AppLogger.Logger2.logError(e.getLocalizedMessage())
    }

    companion object {
        @kotlin.jvm.JvmField
        val instance: LoadErrorLogger = LoadErrorLogger()
    }
}
