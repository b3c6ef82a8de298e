/*
 * Failure callback for unregisterDevice: logs the exception, forwards it to the optional handler,
 * then clears isUnregistering.
 */
package app.push

internal class UnregisterFailureCallback(
    private val registrar: PnpRegistrar,
    private val onFailure: ((Exception) -> Unit)?,
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        val exception = data as Exception
        registrar.logFailure(exception, "Failed to unregister from PNP.", onFailure)
        registrar.isUnregistering = false
    }
}
