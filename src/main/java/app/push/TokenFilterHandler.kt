/*
 * Given a non-null token, repeats registerWithFilter with the same filter and callbacks. The
 * returned FutureTask is discarded, and a null token does nothing.
 */
package app.push

import app.push2.ConsentChoice

internal class TokenFilterHandler(
    private val firebasePushManager: FirebasePushManager,
    private val filter: Map<String, ConsentChoice>,
    private val successCallback: () -> Unit,
    private val errorCallback: (e: Exception) -> Unit
) : (String?) -> Unit {

    override fun invoke(token: String?) {
        if (null != token) {
            firebasePushManager.registerWithFilter(
                token,
                filter,
                successCallback,
                errorCallback
            )
        }
    }
}
