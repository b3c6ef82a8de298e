/*
 * Logs the localized message of a failed response, and the shared instance lets call sites reuse
 * one logger.
 */
package app.home

import app.logging.AppLogger

class ResponseErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        AppLogger.Logger2.logError(e.getLocalizedMessage())
    }

    companion object {
        @kotlin.jvm.JvmField
        val instance: ResponseErrorLogger = ResponseErrorLogger()
    }
}
