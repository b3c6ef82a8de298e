package com.valvilio.android.ads.core.api

import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.http.ErrorDetail
import com.valvilio.android.ads.core.http.OK
import com.valvilio.android.ads.core.http.Response
import java.util.HashMap
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService

/**
 * An interface of API call. Response R will be wrapped by Response<R>.
 */
interface ApiCall<R> {

    /**
     * Returns Callable instance of the task. It would be used for multithread processing like thread pool executor.
     */
    val task:  Callable<Response<R>>

    /**
     * Returns True if the call instance is set to singleton.
     */
    fun isSingleton() : Boolean

    /**
     * Execute API calling on the current thread synchronously.
     */
    fun execute() : Response<R>

    /**
     * Execute API calling using [Result] in callback.
     */
    fun execute(onResult: (Result<Response<R>>) -> Unit)

    /**
     * Execute API calling. After the call, onSuccess or onError function will be called.
     */
    fun execute(onSuccess: (response: Response<R>) -> Unit, onError: (response: Response<R>, error: Error) -> Unit)

    fun requestSchedule(scheduler: ExecutorService) : AsyncApiCall<R>

    fun responseInterceptor(interceptor: ResponseInterceptor<R>): ApiCall<R>

    /**
     * Interceptor interface of API response. Process response before validation.
     */
    abstract class ResponseInterceptor<R> {
        /**
         * Response handler function.
         */
        abstract fun handleResponse(response: Response.Builder<R>) : Response.Builder<R>

        // Sets the status from the HTTP code only; the body is left untouched.
        class DefaultResponseHandler<R> : ResponseInterceptor<R>() {
            /**
             * Response code 2xx is success. 4xx is error (408: timeout). 5xx: server error. Others: unknown
             */
            override fun handleResponse(response: Response.Builder<R>) : Response.Builder<R> {
                response.status =
                    when (response.code) {
                        in 200..299 -> OK
                        in 400..499 -> when (response.code) {
                            // Within 4xx only 408 maps to timeout; every other 4xx, e.g. 404,
                            // becomes UNAUTHENTICATED. Codes outside 2xx, 4xx and 5xx, such as
                            // 302, become UNKNOWN.
                            408 ->
                                Error.TIMEOUT_ERROR(
                                    ErrorDetail(httpStatusCode = response.code)
                                )
                            else ->
                                Error.UNAUTHENTICATED(
                                    ErrorDetail(httpStatusCode = response.code)
                                )
                        }
                        in 500..599 -> Error.SERVER_ERROR(
                            ErrorDetail(httpStatusCode = response.code)
                        )
                        else ->
                            Error.UNKNOWN(
                                ErrorDetail(httpStatusCode = response.code)
                            )
                    }
                // Returns the same builder it changed, so interceptors can be chained.
                return response
            }
        }
    }

    /**
     * Object class that manages singleton of ApiCall.
     */
    object InstancePool {
        /**
         * One entry per key; caching again under an existing key replaces the earlier instance.
         */
        @JvmStatic
        val apiCache: HashMap<String, Any> = hashMapOf()

        @JvmStatic
        inline fun <reified T : ApiCall<*>> get(klass: Class<T>): T? {
            return get("", klass)
        }

        @JvmStatic
        inline fun <reified T : ApiCall<*>> get(prefix: String, klass: Class<T>): T? {
            // The prefix is joined directly to the fully qualified name, e.g. "img" + "a.B" gives
            // "imga.B". This must match the keys built in cache and delete.
            val key: String =
                if (prefix.isEmpty()) klass.name
                else prefix + klass.name
            // Null both when nothing is cached and when the cached object is not a T.
            return apiCache[key]?.let { it as? T }
        }

        @JvmStatic
        fun cache(klass: ApiCall<*>) : Unit {
            cache("", klass)
        }

        @JvmStatic
        fun cache(prefix: String, klass: ApiCall<*>) {
            // Keyed by the runtime class of the instance, so a subclass instance is stored under
            // the subclass name, not under a supertype.
            val key: String = klass.javaClass.name
            if (key.isEmpty()) return
            var putKey: String =
                if (prefix.isEmpty()) key
                else prefix + key
            apiCache[putKey] = klass
        }

        @JvmStatic
        fun <T> delete(klass: Class<T>) {
            delete("", klass)
        }

        @JvmStatic
        fun <T> delete(prefix: String, klass: Class<T>) {
            val key: String =
                if (prefix.isEmpty()) klass.name
                else prefix + klass.name
            // Removing an absent key does nothing.
            apiCache.remove(key)
        }
    }
}
