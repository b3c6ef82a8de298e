package app.logging

import timber.log.Timber

/** The app's debug log (Timber). */
object AppLogger {
    fun d(message: String, vararg args: Any?) = Timber.d(message, *args)
}
