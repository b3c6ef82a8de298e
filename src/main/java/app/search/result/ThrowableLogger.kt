/*
 * Logs a Throwable's localized message through the app logger; non-Throwable input makes the cast
 * throw.
 */
package app.search.result

import app.logging.AppLogger

object ThrowableLogger : (Any?) -> Unit {
    override fun invoke(o1: Any?) {
        val th = o1 as Throwable
        AppLogger.error(th.localizedMessage)
    }
}
