/*
 * Adapts a one-argument function into a LiveData Observer whose equality and hash come from that
 * function.
 */
package jp.co.valvilio.fashionAndroid.ui.search.result

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        val otherCallback = other as? FunctionAdapter
        // Matches any Observer that is also a FunctionAdapter with an equal delegate, not only
        // instances of this class.
        return otherCallback != null && other is Observer<*> && function == otherCallback.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
