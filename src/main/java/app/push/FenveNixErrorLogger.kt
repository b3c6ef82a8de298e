/*
 * Logs fenveNix fetch failures through the owner's logger; the exception is neither rethrown nor
 * forwarded.
 */
package app.push

internal class FenveNixErrorLogger(
    private val owner: FenveNixProvider
) : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        owner.logger.errorWithThrowable(error, "Failed to fetch fenveNix from analytics")
    }
}
