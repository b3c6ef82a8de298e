package com.valvilio.android.ads.core.api

import com.valvilio.android.ads.core.api.ApiCall.InstancePool
import java.lang.reflect.InvocationTargetException

/**
 * Factory class of APICall objects.
 */
object ApiClient {

    /**
     * Returns a new instance of the APICall class based on constructor parameters.
     */
    @Suppress("TooGenericExceptionCaught")
    @JvmStatic
    inline fun <reified T: ApiCall<*>> call(vararg constructorParams: Any): T {
        return try {
            val params = arrayOf(*constructorParams)
            // Matched by the exact runtime classes of the arguments, so a constructor declaring a
            // supertype or a primitive (int rather than Integer) is not found and
            // NoSuchMethodException is thrown.
            val constructor = T::class.java.getConstructor(*params.map { it.javaClass }.toTypedArray())
            constructor.newInstance(*params)
        } catch (e: ClassCastException) {
            throw e.cause ?: e
        } catch (e: NoSuchMethodException) {
            throw e.cause ?: e
        } catch (e: InvocationTargetException) {
            // Rethrows the constructor's own exception instead of the reflective wrapper.
            throw e.cause ?: e.targetException
        }
    }

    /**
     * Returns a cached instance of the APICall class.
     * This enables to share ApiCall object with multiple requests and manage the pool in InstancePool.
     */
    @Suppress("TooGenericExceptionCaught")
    @JvmStatic
    inline fun <reified T: ApiCall<*>> callWithCache(cacheNamePrefix: String, vararg constructorParams: Any): T {
        val klass = T::class.java
        // On a hit the pooled instance is returned and constructorParams are ignored.
        var call = if (cacheNamePrefix.isEmpty()) InstancePool.get(klass)
        else InstancePool.get(cacheNamePrefix, klass)

        return call ?: run {
            try {
                call  = ApiClient.call<T>(*constructorParams)
                if (call == null)
                    throw Throwable("Failed to make an instance for API call.")
                // Pooled under the same prefix used for lookup, so the next call with that prefix
                // finds it.
                if (cacheNamePrefix.isEmpty())
                    InstancePool.cache(call!!)
                else
                    InstancePool.cache(cacheNamePrefix, call!!)
                call as T
            } catch (e: ClassCastException) {
                throw e.cause ?: e
            } catch (e: NoSuchMethodException) {
                throw e.cause ?: e
            } catch (e: InvocationTargetException) {
                throw e.cause ?: e.targetException
            }
        }
    }
}
