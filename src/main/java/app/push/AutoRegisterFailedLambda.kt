/*
 * Handles a failed auto-registration: it logs the error, requests a new FCM token when no current
 * token is stored, then reports false with the error to the result callback.
 */
package app.push

internal class AutoRegisterFailedLambda(
    private val owner: PnpRegistrar,
    private val resultCallback: RegisterResultHandler
) : (Exception) -> Unit {

    override fun invoke(error: Exception) {
        owner.logger.errorWithThrowable(error, "Auto register failed.")
        val currentToken = owner.getStringPref("fcm.current_token")
        if (currentToken.isNullOrBlank()) {
            owner.requestFcmToken()
        }
        resultCallback(false, error)
    }
}
