/*
 * Defers a call: when invoked, passes left through typeSystem.d0 and returns f_2.h's result for
 * owner, that value and right.
 */
package evneren.util

import D8.e0_2
import D8.f_2

class TypeEqualityThunk(
    private val owner: e0_2,
    private val typeSystem: G8.n_2,
    private val left: G8.i_2,
    private val right: G8.i_2
) : () -> Any? {
    override fun invoke(): Any? {
        val unwrappedLeft = typeSystem.d0(left)
        return f_2.h(owner, unwrappedLeft, right)
    }
}
