/*
 * Defines an iterable, searchable set of annotation descriptors, with shared lookup helpers and
 * one shared empty instance. The helpers scan in iteration order and return the first descriptor
 * whose fqName equals the query, so implementations only need a working iterator to reuse them;
 * EMPTY answers every query with nothing.
 */
package descriptors.annotations

import kotlin.reflect.jvm.internal.impl.name.FqName

interface Annotations : Iterable<AnnotationDescriptor> {
    val isEmpty: Boolean
    fun findAnnotation(fqName: FqName): AnnotationDescriptor?
    fun hasAnnotation(fqName: FqName): Boolean

    object AnnotationsHelper {
        internal fun hasAnnotation(annotations: Annotations, fqName: FqName): Boolean =
            annotations.findAnnotation(fqName) != null

        internal fun findAnnotation(annotations: Annotations, fqName: FqName): AnnotationDescriptor? {
            // Linear scan: with duplicate names the first one met wins, and an empty collection
            // gives null.
            for (descriptor in annotations) {
                if (descriptor.fqName == fqName) return descriptor
            }
            return null
        }
    }

    object EmptyHolder {
        private object EmptyAnnotations : Annotations {
            override fun findAnnotation(fqName: FqName): AnnotationDescriptor? = null

            /**
             * Goes through the findAnnotation above, which returns null, so this is always false.
             */
            override fun hasAnnotation(fqName: FqName): Boolean = AnnotationsHelper.hasAnnotation(this, fqName)

            override val isEmpty: Boolean get() = true

            override fun iterator(): Iterator<AnnotationDescriptor> = emptyList<AnnotationDescriptor>().iterator()

            override fun toString(): String = "EMPTY"
        }

        @JvmField val EMPTY: Annotations = EmptyAnnotations
    }
}
