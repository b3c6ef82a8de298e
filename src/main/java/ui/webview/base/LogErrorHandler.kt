/*
 * Logs a failure's localized message through the second application logger.
 */
package ui.webview.base

import app.logging.AppLogger

internal object LogErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        AppLogger.Logger2.error(it.localizedMessage)
    }
}
