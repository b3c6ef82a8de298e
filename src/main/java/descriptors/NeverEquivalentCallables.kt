/*
 * A two-descriptor predicate that returns false for every pair it is given.
 */
package descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

val NeverEquivalentCallables: Function2<DeclarationDescriptor, DeclarationDescriptor, Boolean> =
    { _, _ -> false }
