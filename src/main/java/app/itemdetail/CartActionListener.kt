package app.itemdetail

import app.logging.AppLogger

/**
 * The token request of the item detail load failed: logged only.
 */
internal object CartActionListener : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        AppLogger.log(error.localizedMessage)
    }
}
