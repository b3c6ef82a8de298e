/*
 * An error callback that discards the throwable and does nothing.
 */
package app.favorite.item

internal object IgnoreErrorRetryAction : (Throwable) -> Unit {
    override fun invoke(t: Throwable) = Unit
}
