/*
 * Forwards a failed deny-type fetch to the owner's logFailure with a fixed message and
 * errorCallback.
 */
package app.push

internal class DenyTypesFetchFailedLambda(
    private val owner: PnpRegistrar,
    private val errorCallback: (Exception) -> Unit
) : (Exception) -> Unit {

    override fun invoke(error: Exception) {
        owner.logFailure(error, "Failed to get deny types.", errorCallback)
    }
}
