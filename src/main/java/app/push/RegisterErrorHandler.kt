/*
 * Handles registerDevice failures. A non-null exception goes through handleRegistrationError and
 * reaches errorCallback unless it is an invalid access-token error; a null error is ignored.
 */
package app.push

import app.push2.ConsentChoice

internal class RegisterErrorHandler(
    private val firebasePushManager: FirebasePushManager,
    private val errorCallback: (e: Exception) -> Unit,
    private val successCallback: (pushFilter: Map<String, ConsentChoice>) -> Unit
) : (Exception?) -> Unit {

    override fun invoke(error: Exception?) {
        error?.apply {
            val successCallback2 = TokenRegisterHandler(firebasePushManager, successCallback,
                errorCallback)
            firebasePushManager.handleRegistrationError(this, errorCallback)
        }
    }
}
