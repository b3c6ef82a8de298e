/*
 * Answers lookups from a fixed map: g returns the entry for a key or null, e reports an empty map,
 * and a reports hasDefault.
 */
package evneren.util

import D8.f0_2
import D8.h0_2
import D8.l0_2

/** Lookup with predefined mapping. */
class MappedLookup(
    @JvmField val entries: Map<f0_2, l0_2>,
    @JvmField val hasDefault: Boolean
) : h0_2() {
    override fun a(): Boolean = hasDefault

    override fun e(): Boolean = entries.isEmpty()

    override fun g(key: f0_2): l0_2? = entries[key]
}
