package app.main

/**
 * Error handler that discards the throwable. RequestMyPageScreen uses it so that failures are
 * dropped.
 */
object IgnoreError : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {}
}
