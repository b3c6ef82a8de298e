package types.projection

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor

/**
 * Only CapturedTypeConstructor keys get a result; every other key yields null.
 */
internal class CapturedTypeSubstitutor : TypeConstructorSubstitution() {
    override fun get(key: TypeConstructor): TypeProjection? {
        val captured = (key as? CapturedTypeConstructor) ?: return null
        // Such a projection is replaced by an out-projection of its type
        if (captured.projection.isStarProjection)
            return TypeProjectionImpl(Variance.OUT_VARIANCE, captured.projection.type)
        return captured.projection
    }
}
