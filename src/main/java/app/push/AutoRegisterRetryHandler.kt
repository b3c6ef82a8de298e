/*
 * Retries automatic registration once a fresh access token arrives. A non-null token is stored in
 * the registrar, the original failure is logged, and autoRegister starts over.
 */
package app.push

class AutoRegisterRetryHandler internal constructor(
    private val firebasePushManager: FirebasePushManager,
    private val exception: Exception
) : (String?) -> Unit {

    override fun invoke(accessToken: String?) {
        // A null token means none was obtained, so nothing is retried.
        if (null != accessToken) {
            firebasePushManager.registrar.updateAccessToken(accessToken)
            firebasePushManager.log.errorWithThrowable(
                exception,
                "Retrying Auto register ..."
            )
            firebasePushManager.autoRegister()
        }
    }
}
