package descriptors.annotations

import D8.G_2
import N7.S_2
import m8.c_2
import m8.f_2
import r8.g_2

interface AnnotationDescriptor {
    val type: G_2

    val allValueArguments: Map<f_2, g_2<*>>

    /**
     * When this is null, name lookups never match the descriptor.
     */
    val fqName: c_2?

    val source: S_2
}
