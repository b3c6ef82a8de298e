/*
 * Error handler that does nothing, so size-list request failures are dropped without being logged.
 */
package app.search.filter

internal object IgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
