package app.searchcategory

import app.logging.AppLogger

/**
 * Logs the localized message of a failed request.
 */
object ErrorLogLambda : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        // localizedMessage may be null when the throwable carries no message.
        AppLogger.log(error.localizedMessage)
    }
}
