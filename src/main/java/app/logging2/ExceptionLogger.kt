/*
 * A function object that logs any exception under the InAppMessaging tag with its message and
 * cause.
 */
package app.logging2

import app.logging.AppLogger

object ExceptionLogger : (Exception) -> Unit {

    override fun invoke(it: Exception) {
        AppLogger.Logger2.log("InAppMessaging", it.localizedMessage, it.cause)
    }

}
