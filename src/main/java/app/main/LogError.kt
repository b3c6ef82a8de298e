package app.main

import app.logging.AppLogger

/**
 * Error handler that writes the throwable's localized message to the debug log.
 */
object LogError : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        AppLogger.logger.d(throwable.localizedMessage)
    }
}
