/*
 * A shared function object that logs an exception's localized message as a warning; a null
 * exception logs null.
 */
package app.login3

import app.logging.AppLogger

internal class ExceptionLogger : (Exception?) -> Unit {
    override fun invoke(it: Exception?) {
        AppLogger.logger.warn(it?.localizedMessage)
    }

    companion object {
        internal val instance = ExceptionLogger()
    }
}
