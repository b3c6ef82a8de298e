/*
 * A function object that maps a descriptor to its containing declaration, which may be null.
 */
package sequence

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

object ValueSelector : (DeclarationDescriptor) -> Any? {
    override fun invoke(descriptor: DeclarationDescriptor): Any? = descriptor.containingDeclaration
}
