package descriptors

import com.google.android.gms.internal.measurement.X2_2
import declarations.ClassDescriptor
import resolve.DescriptorUtils
import java.util.Comparator

/**
 * Orders classes by their fully qualified name strings, taken with getFqNameSafe.
 */
class DescriptorOrderComparator : Comparator<ClassDescriptor> {
    override fun compare(
        a: ClassDescriptor,
        b: ClassDescriptor
    ): Int =
        X2_2.f(DescriptorUtils.getFqNameSafe(a).asString(), DescriptorUtils.getFqNameSafe(b).asString())
}
