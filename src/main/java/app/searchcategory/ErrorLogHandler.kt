package app.searchcategory

object ErrorLogHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Only the localized message is logged, not the stack trace.
        Logger2.e(throwable.localizedMessage)
    }
}
