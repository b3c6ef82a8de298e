/*
 * Wraps a lambda as a LiveData Observer that forwards each value to it; equality and hash follow
 * the wrapped function, so wrappers around the same lambda match.
 */
package jp.co.valvilio.fashionAndroid.ui.shop

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ShopListObserverAdapter<T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter && this.function == other.functionDelegate)
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
