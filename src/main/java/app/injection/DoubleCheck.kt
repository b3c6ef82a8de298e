package app.injection

import javax.inject.Provider
import providers.Provider2

/**
 * Scoped provider: asks the wrapped provider once, on the first get(), and hands out that object
 * from then on. Safe to call from several threads.
 */
class DoubleCheck<T> private constructor(provider: Provider<T>) : Provider2<T> {
    @Volatile private var provider: Provider<T>? = provider
    @Volatile private var instance: Any? = UNINITIALIZED

    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        var result = instance
        if (result === UNINITIALIZED) {
            synchronized(this) {
                result = instance
                if (result === UNINITIALIZED) {
                    result = provider!!.get()
                    instance = result
                    provider = null
                }
            }
        }
        return result as T
    }

    companion object {
        private val UNINITIALIZED = Any()

        @JvmStatic
        fun <T> provider(delegate: Provider<T>): Provider2<T> =
            delegate as? DoubleCheck<T> ?: DoubleCheck(delegate)
    }
}
