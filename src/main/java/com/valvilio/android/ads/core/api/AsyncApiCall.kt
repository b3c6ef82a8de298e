package com.valvilio.android.ads.core.api

import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.http.Response

/**
 * An interface of API call run on background thread.
 */
interface AsyncApiCall<R>: ApiCall<R> {

    /**
     * Execute API on background thread with callback instance.
     */
    fun enqueue(callback: ApiCallback<R>, isPostUIThread: Boolean)

    /**
     * Result-based variant; isPostToUIThread chooses whether onResult runs on the UI thread.
     */
    fun enqueue(onResult: (Result<Response<R>>) -> Unit, isPostToUIThread: Boolean)
    /**
     * Execute API on background thread with callback functions.
     */
    fun enqueue(
        onSuccess: (response: Response<R>) -> Unit,
        onError: (response: Response<R>, error: Error) -> Unit,
        isPostToUIThread: Boolean)
}
