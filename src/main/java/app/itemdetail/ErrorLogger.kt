/*
 * Logs a throwable's localized message through AppLogger and serves as a (Throwable) -> Unit
 * callback.
 */
package app.itemdetail

import app.logging.AppLogger

internal object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        AppLogger.log(error.localizedMessage)
    }
}
