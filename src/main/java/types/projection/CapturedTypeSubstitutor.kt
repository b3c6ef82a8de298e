package types.projection

import D8.f0_2
import D8.h0_2
import D8.l0_2
import D8.n0_2
import D8.x0_2
import q8.b_2

/**
 * Only b_2 keys get a result; every other key yields null.
 */
internal class CapturedTypeSubstitutor : h0_2() {
    override fun g(key: f0_2): l0_2? {
        val captured = (key as? b_2) ?: return null
        // Such a projection is replaced by an out-projection of its type
        if (captured.b().e())
            return n0_2(captured.b().b(), x0_2.OUT_VARIANCE)
        return captured.b()
    }
}
