package types.projection

import D8.G_2
import N7.X_2

/**
 * Pairs one type parameter with its in and out projections.
 */
class TypeParameterProjection(
        val typeParameter: X_2,
        val inProjection: G_2,
        val outProjection: G_2
)
