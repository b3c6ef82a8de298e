/*
 * Adapts a Kotlin lambda to java.util.function.Predicate by returning the lambda's result for each
 * value.
 */
package app.home

import java.util.function.Predicate

/** 任意の条件をもとに一致するかの判定を行うクラス */
public class FilterPredicate(
    private val predicate: ((Any?) -> Boolean)
) : Predicate<Any?> {

    /** 条件の一致判定を行う */
    override fun test(p0: Any?): Boolean {
        return predicate(p0)
    }
}
