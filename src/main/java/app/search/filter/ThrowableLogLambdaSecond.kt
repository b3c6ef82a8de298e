/*
 * Logs a throwable's localized message as an error, in the same way as ThrowableLogLambda.
 */
package app.search.filter

import app.logging.AppLogger

object ThrowableLogLambdaSecond : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        AppLogger.Logger2.logError(t.localizedMessage)
    }
}
