package descriptors.annotations

import D8.G_2
import K7.k_2
import N7.S_2
import m8.c_2
import m8.f_2
import r8.g_2

class LazyAnnotationDescriptor(
    private val builtIns: k_2,
    override val fqName: c_2,
    override val allValueArguments: Map<f_2, g_2<*>>
) : AnnotationDescriptor {
    override val source: S_2
        get() = S_2.a

    /**
     * Resolved on first read; threads may race to compute it, but all see the first stored value.
     */
    override val type: G_2 by lazy(LazyThreadSafetyMode.PUBLICATION) {
        builtIns.i(fqName).t()
    }

}
