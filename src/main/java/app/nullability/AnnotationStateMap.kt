package app.nullability

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNamesUtilKt

/**
 * No matching key yields null. On equal lengths, the first key in map iteration order wins.
 */
class AnnotationStateMap<T : Any>(private val values: Map<FqName, T>) : NullabilityStatesHolder<T> {

    // Keeps the values declared for the name itself or its parent and picks the one
    // whose name relative to the requested one is the shortest
    private val lazyStates = LockBasedStorageManager("Java nullability annotation states").createMemoizedFunctionWithNullableValues { fqName: FqName ->
        mutableMapOf<FqName, T>().also { destination ->
            values.forEach { (key, value) ->
                when {
                    fqName == key -> true
                    // A key also matches when fqName is not the root and the key equals its parent.
                    !fqName.isRoot && fqName.parent() == key -> true
                    else -> false
                }.also { cond ->
                    if (cond) destination.put(key, value)
                }
            }
        }.takeIf { it.isNotEmpty() }
            ?.minByOrNull { FqNamesUtilKt.tail(it.key, fqName).asString().length }
            ?.value
    }
}
