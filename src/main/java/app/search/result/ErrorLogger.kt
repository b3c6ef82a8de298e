/*
 * Logs each passed throwable's localized message through the app logger.
 */
package app.search.result

import app.logging.AppLogger

internal object ErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        AppLogger.log(error.localizedMessage)
    }
}
