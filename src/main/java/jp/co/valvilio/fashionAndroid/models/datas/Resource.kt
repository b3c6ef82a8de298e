/*
 * Wraps a value with a load state and an optional error. Its factory methods each fix the state,
 * so callers choose a state by choosing a method.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import app.constants.LoadState

data class Resource<T>(val status: LoadState, val data: T?, val throwable: Throwable? = null) {

    companion object {
        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(LoadState.LOADING, data)
        }

        fun <T> success(data: T?): Resource<T> {
            return Resource(LoadState.SUCCESS, data)
        }

        fun <T> empty(data: T? = null): Resource<T> {
            return Resource(LoadState.EMPTY, data)
        }

        fun <T> refreshLoading(data: T? = null): Resource<T> {
            return Resource(LoadState.REFRESH_LOADING, data)
        }

        /**
         * Only this factory stores a throwable; the others leave it null. Data may still carry a
         * value alongside the failure.
         */
        fun <T> error(data: T? = null, throwable: Throwable? = null): Resource<T> {
            return Resource(LoadState.ERROR, data, throwable)
        }
    }
}
