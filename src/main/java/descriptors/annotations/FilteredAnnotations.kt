/*
 * Wraps another Annotations and hides every annotation whose qualified name fails the filter;
 * annotations with a null name are hidden too.
 */
package descriptors.annotations

import kotlin.reflect.jvm.internal.impl.name.FqName

class FilteredAnnotations(
    private val delegate: Annotations,
    fqNameFilter: (FqName) -> Boolean
) : Annotations {
    private val fqNameFilter: (FqName) -> Boolean = fqNameFilter

    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? {
        // A rejected name returns null without asking the delegate.
        if (fqNameFilter(fqName)) return delegate.findAnnotation(fqName)
        return null
    }

    override fun hasAnnotation(fqName: FqName): Boolean {
        return fqNameFilter(fqName) && delegate.hasAnnotation(fqName)
    }

    /**
     * Empty when no delegate annotation passes, even if the delegate holds some.
     */
    override val isEmpty: Boolean get() = delegate.none { it.fqName?.let(fqNameFilter) ?: false }

    override fun iterator(): Iterator<AnnotationDescriptor> {
        // Builds a filtered list on every call, so each iterator is a snapshot of the delegate.
        return delegate.filter { it.fqName?.let(fqNameFilter) ?: false }.iterator()
    }
}
