/*
 * Annotations backed by a fixed list: lookups scan the list in order through AnnotationsHelper,
 * while iteration, emptiness and text come straight from the list.
 */
package descriptors.annotations

import descriptors.annotations.Annotations.AnnotationsHelper
import kotlin.reflect.jvm.internal.impl.name.FqName

class AnnotationsList(
    private val annotations: List<AnnotationDescriptor>
) : Annotations {

    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? {
        // With two descriptors sharing a name, the one earlier in the list is returned.
        return AnnotationsHelper.findAnnotation(this, fqName)
    }

    override fun hasAnnotation(fqName: FqName): Boolean {
        return AnnotationsHelper.hasAnnotation(this, fqName)
    }

    override val isEmpty: Boolean get() = annotations.isEmpty()

    override fun iterator(): Iterator<AnnotationDescriptor> = annotations.iterator()

    override fun toString(): String = annotations.toString()
}
