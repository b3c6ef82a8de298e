package descriptors.annotations

import kotlin.reflect.jvm.internal.impl.types.KotlinType as G_2
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns as k_2
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement as S_2
import kotlin.reflect.jvm.internal.impl.name.FqName as c_2
import kotlin.reflect.jvm.internal.impl.name.Name as f_2
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue as g_2

class LazyAnnotationDescriptor(
    private val builtIns: k_2,
    override val fqName: c_2,
    override val allValueArguments: Map<f_2, g_2<*>>
) : AnnotationDescriptor {
    override val source: S_2
        get() = S_2.NO_SOURCE

    /**
     * Resolved on first read; threads may race to compute it, but all see the first stored value.
     */
    override val type: G_2 by lazy(LazyThreadSafetyMode.PUBLICATION) {
        builtIns.getBuiltInClassByFqName(fqName).defaultType
    }

}
