/*
 * Success callback for fetched deny types: it logs, then passes the map unchanged to the optional
 * result callback, and does nothing more when that callback is null.
 */
package app.push

import app.push2.ConsentChoice

internal class DenyTypesLoadedLambda(
    private val owner: PnpRegistrar,
    private val resultCallback: ((Map<String, ConsentChoice>) -> Unit)?
) : (Map<String, ConsentChoice>) -> Unit {

    override fun invoke(results: Map<String, ConsentChoice>) {
        owner.logger.debug("Successfully get deny types.")
        val denyTypeFilter = results
        resultCallback?.invoke(denyTypeFilter)
    }
}
