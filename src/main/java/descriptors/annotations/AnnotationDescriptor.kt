package descriptors.annotations

import kotlin.reflect.jvm.internal.impl.types.KotlinType as G_2
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement as S_2
import kotlin.reflect.jvm.internal.impl.name.FqName as c_2
import kotlin.reflect.jvm.internal.impl.name.Name as f_2
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue as g_2

interface AnnotationDescriptor {
    val type: G_2

    val allValueArguments: Map<f_2, g_2<*>>

    /**
     * When this is null, name lookups never match the descriptor.
     */
    val fqName: c_2?

    val source: S_2
}
