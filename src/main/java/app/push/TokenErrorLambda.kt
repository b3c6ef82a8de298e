/*
 * On a failed pushtype fetch, calls autoRegister with an empty string and the same callback.
 */
package app.push

internal class TokenErrorLambda(
    private val owner: PnpRegistrar,
    private val resultCallback: (Boolean, Exception?) -> Unit
) : (Exception) -> Unit {

    override fun invoke(error: Exception) {
        owner.autoRegister("", resultCallback)
    }
}
