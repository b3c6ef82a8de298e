package brand.search

import logging.Logger

object ErrorLogger: (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // localizedMessage can be null for an exception created without a message.
        Logger.log(e.localizedMessage)
    }
}
