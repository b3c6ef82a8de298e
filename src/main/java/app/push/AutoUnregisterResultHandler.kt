/*
 * Receives the outcome of registrar.autoUnregister. Success is logged with the current thread's
 * name, and a failure carrying an exception is routed through handleRegistrationError.
 */
package app.push

internal class AutoUnregisterResultHandler(
    private val firebasePushManager: FirebasePushManager
) : (Boolean, Exception?) -> Unit {

    override fun invoke(unRegistered: Boolean, e: Exception?) {
        if (unRegistered) {
            firebasePushManager.log.debug(Thread.currentThread().toString() +
                " : syncOptInOptOut : Auto Unregistered")
        } else e?.apply {
                val retryHandler = AutoUnregisterRetryHandler(firebasePushManager, e)
                // No caller callback is passed, so the error is not forwarded beyond that check.
                firebasePushManager.handleRegistrationError(e, null)
        }
    }
}
