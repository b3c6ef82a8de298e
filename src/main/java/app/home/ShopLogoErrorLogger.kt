package app.home

object ShopLogoErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Only the localized message reaches the logger, and nothing is rethrown.
        logger.d(throwable.localizedMessage)
    }
}
