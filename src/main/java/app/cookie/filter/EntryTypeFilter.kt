/*
 * Returns true only when the provider's holder entry is an EntryType or a TypedEntry; null gives
 * false.
 */
package app.cookie.filter

import evneren.util.FeatureProvider
import app.model.EntryType
import app.model.TypedEntry

object EntryTypeFilter : (FeatureProvider) -> Boolean {
    override fun invoke(provider: FeatureProvider): Boolean {
        return provider.holder().entry().let { it is EntryType || it is TypedEntry }
    }
}
