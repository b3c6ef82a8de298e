package descriptors

import declarations.DeclarationDescriptor

/**
 * Rejects every pair, so function containers that are Item never match.
 */
val NeverEquivalentPairs: Function2<DeclarationDescriptor, DeclarationDescriptor, Boolean> =
    { _, _ -> false }
