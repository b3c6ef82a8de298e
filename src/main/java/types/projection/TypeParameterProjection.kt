/*
 * Holds a type parameter together with two KotlinType values named as its in and out projections.
 */
package types.projection

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor

class TypeParameterProjection(
        val typeParameter: TypeParameterDescriptor,
        val inProjection: KotlinType,
        val outProjection: KotlinType
)
