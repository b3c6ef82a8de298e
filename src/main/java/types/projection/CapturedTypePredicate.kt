package types.projection

import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor

/**
 * Holds only when the constructor of the given type is a CapturedTypeConstructor.
 */
internal val CapturedTypePredicate = { possiblyCaptured: UnwrappedType -> possiblyCaptured.constructor is CapturedTypeConstructor }
