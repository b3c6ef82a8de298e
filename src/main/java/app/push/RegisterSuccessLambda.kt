/*
 * Handles a successful PNP registration: it saves the returned id with a null user identifier,
 * clears isRegistering, then passes the id to the optional success callback.
 */
package app.push

internal class RegisterSuccessLambda(
    private val owner: PnpRegistrar,
    private val successCallback: ((String) -> Unit)?
) : (String) -> Unit {

    private val userIdentifier: String? = null

    override fun invoke(id: String) {
        owner.saveRegistration(id, userIdentifier)
        owner.logger.debug("${Thread.currentThread()} : Device has registered at PNP.")
        owner.isRegistering = false
        successCallback?.invoke(id)
    }
}
