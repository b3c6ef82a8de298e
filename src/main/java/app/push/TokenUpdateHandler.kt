/*
 * Calls updateRegistration again with a non-null token and the same callbacks; a null token does
 * nothing.
 */
package app.push

internal class TokenUpdateHandler(
    private val firebasePushManager: FirebasePushManager,
    private val successCallback: (message: String) -> Unit,
    private val errorCallback: (e: Exception) -> Unit
) : (String?) -> Unit {

    override fun invoke(token: String?) {
        if (null != token) {
            firebasePushManager.updateRegistration(token, successCallback, errorCallback)
        }
    }
}
