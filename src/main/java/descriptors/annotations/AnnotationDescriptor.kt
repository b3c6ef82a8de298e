/*
 * Describes one annotation: its type, its argument values keyed by name, an optional qualified
 * name and its source element.
 */
package descriptors.annotations

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue

interface AnnotationDescriptor {
    val type: KotlinType

    val allValueArguments: Map<Name, ConstantValue<*>>

    /**
     * Lookups in this package compare it with a non-null name, so a null name never matches.
     */
    val fqName: FqName?

    val source: SourceElement
}
