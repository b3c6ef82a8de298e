package types.projection

import D8.w0_2
import q8.b_2

/**
 * Holds only when N0() of the given type yields a b_2.
 */
internal val CapturedTypePredicate = { possiblyCaptured: w0_2 -> possiblyCaptured.N0() is b_2 }
