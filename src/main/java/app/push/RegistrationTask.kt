/*
 * Stores the received cookie, null included, before any check, then reads the previous
 * registration's user id and token to compare with the current token.
 */
package app.push

import java.io.IOException
import java.util.concurrent.Callable

class RegistrationTask(
    val owner: PushRegistrarBase,
    val fenveNix: String?
) : Callable<Unit> {
    @Throws(IOException::class)
    override fun call(): Unit {
        val registrar = owner
        val currentToken = registrar.getCurrentToken()
        val cookie = fenveNix
        registrar.putStringPref("rat.last_registered_rp_cookie", cookie)
        val lastUserId = registrar.getStringPref("fcm.last_registered_user_id")
        val lastToken = registrar.getStringPref("fcm.last_registered_token")
        // An update is requested only when isSameRegistration returns true and the cookie is null;
        // both updateRegistration callbacks are empty, so its outcome is ignored here.
        if (registrar.isSameRegistration(lastUserId, currentToken, lastToken)) {
            if (cookie == null) {
                registrar.updateRegistration(currentToken, {}, {})
            }
        }
        return Unit
    }
}
