/*
 * Passes a fetched pushtype string, together with the result callback, straight to the owner's
 * autoRegister.
 */
package app.push

internal class TokenResultLambda(
    private val owner: PnpRegistrar,
    private val resultCallback: (Boolean, Exception?) -> Unit
) : (String) -> Unit {

    override fun invoke(result: String) {
        owner.autoRegister(result, resultCallback)
    }
}
