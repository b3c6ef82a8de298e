/*
 * Success callback for unregisterDevice: wipes the stored and in-memory registration and clears
 * isUnregistering before running the optional success handler.
 */
package app.push

internal class UnregisterSuccessCallback(
    private val registrar: PnpRegistrar,
    private val onSuccess: (() -> Unit)?,
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        registrar.clearRegistration()
        registrar.registrationModel = null
        registrar.logger.debug("${Thread.currentThread()} : Unregistered from PNP.")
        registrar.isUnregistering = false
        onSuccess?.invoke()
    }
}
