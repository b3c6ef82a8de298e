/*
 * Forwards a failed deny-type update to the owner's logFailure with a fixed message and
 * errorCallback.
 */
package app.push

internal class DenyTypesSetFailedLambda(
    private val owner: PnpRegistrar,
    private val errorCallback: (Exception) -> Unit
) : (Exception) -> Unit {

    override fun invoke(error: Exception) {
        owner.logFailure(error, "Failed to set deny types.", errorCallback)
    }
}
