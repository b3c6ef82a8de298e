/*
 * Only the localized message is passed to Logger2, not the stack trace.
 */
package app.search.result

import app.logging.AppLogger.Logger2

/**
 * Logs the error message.
 */
object ErrorLogger2 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Logger2.error(it.localizedMessage)
    }
}
