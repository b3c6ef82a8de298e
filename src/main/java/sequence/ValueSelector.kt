package sequence

import descriptors.DeclarationDescriptor

object ValueSelector : (DeclarationDescriptor) -> Any? {
    /**
     * Returns the descriptor's containing declaration, which may be null.
     */
    override fun invoke(descriptor: DeclarationDescriptor): Any? = descriptor.containingDeclaration
}
