/*
 * An error callback that only logs the throwable's localized message and leaves all view state
 * unchanged.
 */
package app.mypage

import app.logging.AppLogger

object ErrorLogLambda : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        AppLogger.error(error.localizedMessage)
    }
}
