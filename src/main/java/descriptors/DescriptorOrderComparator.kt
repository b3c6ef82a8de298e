/*
 * Orders class descriptors alphabetically by the string form of their fully qualified names, so
 * sorting gives the same order on every run.
 */
package descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import java.util.Comparator

class DescriptorOrderComparator : Comparator<ClassDescriptor> {
    override fun compare(
        a: ClassDescriptor,
        b: ClassDescriptor
    ): Int =
        DescriptorUtils.getFqNameSafe(a).asString().compareTo(DescriptorUtils.getFqNameSafe(b).asString())
}
