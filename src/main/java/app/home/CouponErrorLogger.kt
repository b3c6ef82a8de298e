package app.home

object CouponErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Only the localized message reaches the logger, and nothing is rethrown.
        logger.d(throwable.localizedMessage)
    }

}
