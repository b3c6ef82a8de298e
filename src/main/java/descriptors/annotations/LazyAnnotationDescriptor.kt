/*
 * Annotation descriptor built from a qualified name and ready-made arguments, with no source; its
 * type is found among the built-in classes by that name on first access.
 */
package descriptors.annotations

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue

class LazyAnnotationDescriptor(
    private val builtIns: KotlinBuiltIns,
    override val fqName: FqName,
    override val allValueArguments: Map<Name, ConstantValue<*>>
) : AnnotationDescriptor {
    override val source: SourceElement
        get() = SourceElement.NO_SOURCE

    /**
     * PUBLICATION lets concurrent first reads each run the lookup, but every reader then sees the
     * first value stored.
     */
    override val type: KotlinType by lazy(LazyThreadSafetyMode.PUBLICATION) {
        builtIns.getBuiltInClassByFqName(fqName).defaultType
    }

}
