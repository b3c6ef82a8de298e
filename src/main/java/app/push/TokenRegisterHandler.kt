/*
 * Calls registerDevice again with a non-null token and the same callbacks. A null token does
 * nothing, and the returned FutureTask is discarded.
 */
package app.push

import app.push2.ConsentChoice

internal class TokenRegisterHandler(
    internal val fcmPushManager: FirebasePushManager,
    private val successCallback: (pushFilter: Map<String, ConsentChoice>) -> Unit,
    private val errorCallback: (e: Exception) -> Unit
) : (String?) -> Unit {

    override fun invoke(token: String?) {
        token?.run {
            fcmPushManager.registerDevice(this, successCallback, errorCallback)
        }
    }
}
