/*
 * On a non-null registration error, hands it to the owner's handleRegistrationError together with
 * errorCallback; a null error does nothing.
 */
package app.push

class RegisterErrorLambda(
    private val owner: FirebasePushManager,
    private val successAction: () -> Unit,
    private val errorCallback: (Exception) -> Unit
) : (Exception?) -> Unit {

    override fun invoke(error: Exception?) {
        error?.let {
            TokenReceivedLambda(owner, successAction, errorCallback)
            owner.handleRegistrationError(error, errorCallback)
        }
    }
}
