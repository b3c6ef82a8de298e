/*
 * Handles a failed PNP registration: it logs and reports the error, clears the owner's
 * isRegistering flag, and requests a new FCM token when none is stored.
 */
package app.push

internal class RegisterFailedLambda(
    private val owner: PnpRegistrar,
    private val errorCallback: (Exception) -> Unit
) : (Exception) -> Unit {

    override fun invoke(error: Exception) {
        owner.logFailure(error, "Failed to register device at PNP.", errorCallback)
        owner.isRegistering = false
        val currentToken = owner.getStringPref("fcm.current_token")
        if (currentToken.isNullOrBlank()) {
            owner.requestFcmToken()
        }
    }
}
