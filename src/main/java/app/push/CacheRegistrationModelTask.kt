/*
 * Re-registers with PNP from an already cached RegistrationModel, passing its options, access
 * token and user identifier, and returns whatever registerWithPnp returns.
 */
package app.push

import com.valvilio.tech.mobile.push.model.RegistrationModel
import java.util.concurrent.Callable

internal class CacheRegistrationModelTask(
    private val owner: PnpRegistrar,
    private val registrationModel: RegistrationModel
) : Callable<Any?> {

    override fun call(): Any? {

        val accessToken = registrationModel.accessToken
        val userId = registrationModel.userIdentifier
        return owner.registerWithPnp(registrationModel.options, accessToken, userId)
    }
}
