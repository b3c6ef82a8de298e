/*
 * Error step that logs the throwable's localized message through the app logger.
 */
package app.search.filter

import app.logging.AppLogger

object ThrowableLogLambda : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        AppLogger.Logger2.logError(t.localizedMessage)
    }
}
