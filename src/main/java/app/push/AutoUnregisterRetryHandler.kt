/*
 * Retries automatic unregistration with a new access token: a non-null token is stored in the
 * registrar, the original exception is logged, and autoUnregister is called again.
 */
package app.push

internal class AutoUnregisterRetryHandler(
    private val firebasePushManager: FirebasePushManager,
    private val exception: Exception
) : (String?) -> Unit {

    override fun invoke(accessToken: String?) {
        if (null != accessToken) {
            firebasePushManager.registrar.updateAccessToken(accessToken)
            firebasePushManager.log.errorWithThrowable(
                exception,
                "Retrying Auto unregister ..."
            )
            // A fresh AutoUnregisterResultHandler handles the retry's outcome the same way as the
            // first attempt's.
            firebasePushManager.registrar.autoUnregister(AutoUnregisterResultHandler(
                firebasePushManager
            ))
        }
    }
}
