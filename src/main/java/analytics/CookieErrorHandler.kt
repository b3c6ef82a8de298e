/*
 * Logs a failed cookie load, then passes the exception to the optional callback.
 */
package analytics

internal class CookieErrorHandler(
    private val onError: ((Exception) -> Unit)?
) : (Exception) -> Unit {

    override fun invoke(error: Exception) {
        Logger().log("Rp cookie loading failed", error)
        onError?.invoke(error)
    }
}
