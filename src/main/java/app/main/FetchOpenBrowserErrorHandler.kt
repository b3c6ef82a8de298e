package app.main

import app.event.Event2 as Event
import app.logging.AppLogger

/**
 * Logs the error's message at debug level, then posts a new Event to errorEvent so observers can
 * react to the failure.
 */
class FetchOpenBrowserErrorHandler(private val viewModel: MainViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        AppLogger.logger.d(throwable.localizedMessage)
        viewModel.errorEvent.value = Event(Unit)
    }
}
