package app.nullability

import C8.d_2
import m8.c_2
import m8.e_2

/**
 * No matching key yields null. On equal lengths, the first key in map iteration order wins.
 */
class AnnotationStateMap<T : Any>(private val values: Map<c_2, T>) : NullabilityStatesHolder<T> {

    // Keeps the values declared for the name itself or its parent and picks the one
    // whose name relative to the requested one is the shortest
    private val lazyStates = d_2("Java nullability annotation states").e { fqName: c_2 ->
        mutableMapOf<c_2, T>().also { destination ->
            values.forEach { (key, value) ->
                when {
                    fqName == key -> true
                    // A key also matches when fqName.d() is false and the key equals fqName.e().
                    !fqName.d() && fqName.e() == key -> true
                    else -> false
                }.also { cond ->
                    if (cond) destination.put(key, value)
                }
            }
        }.takeIf { it.isNotEmpty() }
            ?.minByOrNull { e_2.a(it.key, fqName).b().length }
            ?.value
    }
}
