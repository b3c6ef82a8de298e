/*
 * Handles updateRegistration failures by passing each exception to handleRegistrationError, which
 * forwards it to errorCallback unless it is an invalid access-token error.
 */
package app.push

internal class UpdateErrorHandler(
    private val firebasePushManager: FirebasePushManager,
    private val errorCallback: (e: Exception) -> Unit,
    private val successCallback: (message: String) -> Unit
) : (Exception) -> Unit {

    override fun invoke(error: Exception) {
        val successCallback1 = TokenUpdateHandler(firebasePushManager, successCallback,
            errorCallback)
        firebasePushManager.handleRegistrationError(error, errorCallback)
    }
}
