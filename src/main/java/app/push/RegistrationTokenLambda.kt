/*
 * Runs once a registration token arrives: it saves the token with the model's user identifier,
 * then fetches the pushtype string in the background. The fetched value goes to autoRegister
 * through TokenResultLambda, or an empty string goes there through TokenErrorLambda on failure.
 */
package app.push

import com.valvilio.tech.mobile.push.model.RegistrationModel

internal class RegistrationTokenLambda(
    private val owner: PnpRegistrar,
    private val model: RegistrationModel,
    private val resultCallback: RegisterResultHandler
) : (String) -> Unit {

    override fun invoke(token: String) {
        owner.saveRegistration(token, model.userIdentifier)

        @Suppress("UNCHECKED_CAST")
        TaskRunner.submitWithCallbacks(
            DenyTypesFetchTask(
                owner = owner,
                accessToken = model.accessToken,
                tag = 1
            ),
            TokenResultLambda(owner, resultCallback) as (Any?) -> Any?,
            TokenErrorLambda(owner, resultCallback)
        )
    }
}
