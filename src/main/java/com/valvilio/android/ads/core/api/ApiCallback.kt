package com.valvilio.android.ads.core.api

import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.http.Response

/**
 * Callback of an asynchronous API call.
 */
interface ApiCallback<R> {
    fun onSuccess(response: Response<R>)
    fun onError(response: Response<R>?, error: Error)
}
