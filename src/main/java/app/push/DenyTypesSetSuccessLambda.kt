/*
 * Success callback for a deny-type update: it ignores the Void result, logs, and invokes the
 * optional success callback.
 */
package app.push

internal class DenyTypesSetSuccessLambda(
    private val owner: PnpRegistrar,
    private val successCallback: (() -> Unit)?
) : (Void?) -> Unit {

    override fun invoke(result: Void?) {
        owner.logger.debug("Successfully set deny types.")
        successCallback?.invoke()
    }
}
