/*
 * A predicate that accepts exactly one ordered pair: the first argument must equal firstCallable
 * and the second must equal secondCallable, so the same pair with its arguments swapped is
 * rejected.
 */
package descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

class PairEquivalence(
    val firstCallable: CallableDescriptor,
    val secondCallable: CallableDescriptor
) : Function2<DeclarationDescriptor, DeclarationDescriptor, Boolean> {
    override fun invoke(
        p1: DeclarationDescriptor,
        p2: DeclarationDescriptor
    ): Boolean = p1 == firstCallable && p2 == secondCallable
}
