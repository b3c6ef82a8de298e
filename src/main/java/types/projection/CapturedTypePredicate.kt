package types.projection

import kotlin.reflect.jvm.internal.impl.types.UnwrappedType as w0_2
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor as b_2

/**
 * Holds only when the constructor of the given type is a b_2.
 */
internal val CapturedTypePredicate = { possiblyCaptured: w0_2 -> possiblyCaptured.constructor is b_2 }
