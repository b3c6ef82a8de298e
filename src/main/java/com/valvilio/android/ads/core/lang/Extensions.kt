/*
 * Compares classes treating a primitive and its boxed wrapper as one type, reads generic
 * superclass arguments, and runs a block on non-blank strings.
 */
package com.valvilio.android.ads.core.lang

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Maps a primitive class to the name of its boxed type, or "" for non-primitive classes.
 */
fun Class<*>.toReferenceTypeName(): String = if (isPrimitive) when (name) {
    "byte" -> "java.lang.Byte"
    "short" -> "java.lang.Short"
    "int" -> "java.lang.Integer"
    "long" -> "java.lang.Long"
    "float" -> "java.lang.Float"
    "double" -> "java.lang.Double"
    "boolean" -> "java.lang.Boolean"
    "char" -> "java.lang.Character"
    else -> ""
}
else ""

/**
 * Needs at least one primitive side: int vs java.lang.Integer gives true, but two non-primitive
 * classes always give false.
 */
fun Class<*>.isSameTypeName(klass: Class<*>): Boolean {
    if (isPrimitive && klass.isPrimitive) return toReferenceTypeName() == klass.toReferenceTypeName()
    if (isPrimitive) return toReferenceTypeName() == klass.name
    if (klass.isPrimitive) return klass.toReferenceTypeName() == name
    return false
}

/**
 * For Integer vs int, isAssignableFrom fails and the name check succeeds.
 */
fun Class<*>.isEqualType(klass: Class<*>): Boolean =
        isAssignableFrom(klass) || isSameTypeName(klass)

/**
 * Returns the superclass's type arguments when it is parameterized, the plain superclass
 * otherwise, and an empty array when there is none.
 */
fun Class<*>.getTypes(): Array<Type> {
    var result = emptyArray<Type>()

    genericSuperclass?.run {
        result = if (this is ParameterizedType) actualTypeArguments
        else if (this is Class<*>) arrayOf(this)
        else arrayOf()
    }

    return result
}

fun String?.notBlank(block: (String) -> Unit) {
    this?.takeIf { it.isNotBlank() }?.let { block.invoke(it) }
}
