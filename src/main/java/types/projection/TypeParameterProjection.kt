package types.projection

import kotlin.reflect.jvm.internal.impl.types.KotlinType as G_2
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as X_2

/**
 * Pairs one type parameter with its in and out projections.
 */
class TypeParameterProjection(
        val typeParameter: X_2,
        val inProjection: G_2,
        val outProjection: G_2
)
