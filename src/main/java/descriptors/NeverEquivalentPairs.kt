/*
 * A two-descriptor predicate that, like NeverEquivalentCallables, returns false for every pair.
 */
package descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

val NeverEquivalentPairs: Function2<DeclarationDescriptor, DeclarationDescriptor, Boolean> =
    { _, _ -> false }
