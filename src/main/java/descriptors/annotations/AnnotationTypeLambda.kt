/*
 * Maps a B_2 to a G_2 by calling p().g on it with the held k_2's u() value and x0_2.INVARIANT.
 */
package descriptors.annotations

import D8.G_2
import D8.x0_2
import K7.k_2
import N7.B_2

internal class AnnotationTypeLambda(private val classDescriptor: k_2) :
    (B_2) -> G_2 {

    override fun invoke(module: B_2): G_2 {
        return module.p().g(classDescriptor.u(), x0_2.INVARIANT)
    }
}
