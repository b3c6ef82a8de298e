/*
 * Presents several Annotations as one, in delegate order: iteration chains them lazily, and
 * lookups return the first delegate's match.
 */
package descriptors.annotations

import kotlin.reflect.jvm.internal.impl.name.FqName

class CompositeAnnotations(private val delegates: List<Annotations>) : Annotations {

    constructor(vararg delegates: Annotations) : this(delegates.asList())

    /**
     * Also true with no delegates at all, since all on an empty list is true.
     */
    override val isEmpty: Boolean get() = delegates.all { it.isEmpty }

    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? {
        // The sequence is lazy, so delegates after the first match are never asked.
        return delegates.asSequence().mapNotNull { it.findAnnotation(fqName) }.firstOrNull()
    }

    override fun hasAnnotation(fqName: FqName): Boolean = delegates.any { it.hasAnnotation(fqName) }

    override fun iterator(): Iterator<AnnotationDescriptor> = delegates.asSequence().flatMap { it.asSequence() }.iterator()
}
