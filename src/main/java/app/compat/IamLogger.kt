package app.compat

import timber.log.Timber

/** Debug log of the in-app messaging handlers under their tag. */
class IamLogger(private val tag: String) {
    fun debug(message: String) {
        Timber.tag(tag).d(message)
    }
}
