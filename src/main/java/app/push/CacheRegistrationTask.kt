/*
 * Builds a RegistrationModel from the given access token and the owner's client id, client secret
 * and current Firebase token. It stores the model on the owner and in the registration cache, then
 * registers with PNP.
 */
package app.push

import com.valvilio.tech.mobile.push.model.RegistrationModel
import java.util.concurrent.Callable

internal class CacheRegistrationTask(
    private val owner: PnpRegistrar,
    private val accessToken: String
) : Callable<Any?> {
    /**
     * userId and options are never assigned, so the model, the cache and the PNP call all receive
     * null for both.
     */
    private val userId: String? = null
    private val options: MutableMap<String, Any>? = null

    override fun call(): Any? {
        owner.logger.debug(
            "${Thread.currentThread()} : cacheRequest() called with: " +
                    "accessToken = <hidden>, userId = $userId, options = $options "
        )

        owner.logger.debug("registrationModel = ${owner.registrationModel}")
        val pnpClientSecret = owner.pnpClientSecret
        val firebaseToken = owner.getCurrentToken()
        val pnpClientId = owner.pnpClientId

        owner.registrationModel =
            RegistrationModel(
                accessToken,
                pnpClientId,
                pnpClientSecret,
                userId,
                firebaseToken,
                options
            )

        owner.logger.debug("registrationModel = ${owner.registrationModel}")

        // Saving happens before registerWithPnp, so the cached model exists even if registration
        // then fails.
        owner.registrationModel?.let { RegistrationCache.saveModel(owner.context, it) }

        return owner.registerWithPnp(options, accessToken, userId)
    }
}
