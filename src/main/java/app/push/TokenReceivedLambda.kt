/*
 * Once a non-null token arrives, unregisters the device with it, passing both callbacks; a null
 * token is ignored.
 */
package app.push

class TokenReceivedLambda(
    private val owner: FirebasePushManager,
    private val successAction: () -> Unit,
    private val errorAction: (Exception) -> Unit
) : (String?) -> Unit {

    override fun invoke(token: String?) {
        token?.let {
            owner.unregisterDevice(it, successAction, errorAction)
        }
    }
}
