package types.projection

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor as f0_2
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution as h0_2
import kotlin.reflect.jvm.internal.impl.types.TypeProjection as l0_2
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl as n0_2
import kotlin.reflect.jvm.internal.impl.types.Variance as x0_2
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor as b_2

/**
 * Only b_2 keys get a result; every other key yields null.
 */
internal class CapturedTypeSubstitutor : h0_2() {
    override fun get(key: f0_2): l0_2? {
        val captured = (key as? b_2) ?: return null
        // Such a projection is replaced by an out-projection of its type
        if (captured.projection.isStarProjection)
            return n0_2(x0_2.OUT_VARIANCE, captured.projection.type)
        return captured.projection
    }
}
