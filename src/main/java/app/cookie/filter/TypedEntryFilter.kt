/*
 * Returns true only for a TypedEntry whose owner is an EntryType, so a bare EntryType gives false.
 */
package app.cookie.filter

import evneren.util.FeatureProvider
import app.model.EntryType
import app.model.TypedEntry

object TypedEntryFilter : (FeatureProvider) -> Boolean {
    override fun invoke(provider: FeatureProvider): Boolean {
        return provider.holder().entry().let { it is TypedEntry && it.owner() is EntryType }
    }
}
