/*
 * Logs a throwable's localized message through AppLogger's Logger2.
 */
package app.searchcategory

import app.logging.AppLogger

object ErrorLogHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        AppLogger.Logger2.logError(throwable.localizedMessage)
    }
}
