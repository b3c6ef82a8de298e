/*
 * Holds one value in a Serializable wrapper, reachable only through wrap and unwrap.
 */
package quatevan.ads

import java.io.Serializable

class Wrapper<T> private constructor(private val value: T) : Serializable {
    companion object {
        fun <T> unwrap(wrapper: Wrapper<T>): T = wrapper.value
        fun <T> wrap(value: T): Wrapper<T> = Wrapper(value)
    }
}
