/*
 * Handles registerWithFilter failures. A non-null exception goes through handleRegistrationError,
 * which forwards it to the caller's errorCallback unless it is an invalid access-token error.
 */
package app.push

import app.push2.ConsentChoice

internal class FilterErrorHandler(
    private val firebasePushManager: FirebasePushManager,
    private val errorCallback: (e: Exception) -> Unit,
    private val filter: Map<String, ConsentChoice>,
    private val successCallback: () -> Unit
) : (Exception?) -> Unit {

    override fun invoke(error: Exception?) {
        // A null error is ignored.
        if (null != error) {
            val successCallback1 = TokenFilterHandler(
                firebasePushManager, filter,
                successCallback, errorCallback
            )

            firebasePushManager.handleRegistrationError(error, errorCallback)
        }
    }
}
