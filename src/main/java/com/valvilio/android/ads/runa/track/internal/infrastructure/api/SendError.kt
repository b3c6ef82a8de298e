/*
 * Sends one ErrorLog as the body of a POST request, serialized through a Gson converter installed
 * at construction. set must run before body() is read, and a successful response always yields 0
 * without its stream being read.
 */
package com.valvilio.android.ads.runa.track.internal.infrastructure.api

import com.google.gson.GsonBuilder

import com.valvilio.android.ads.core.api.service.ConvertibleApiRequest
import com.valvilio.android.ads.core.http.Request
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.runa.common.gson.GsonConverterFactory
import com.valvilio.android.ads.runa.track.internal.domain.entity.ErrorLog

import java.io.InputStream

internal class SendError : ConvertibleApiRequest<ErrorLog, Int>() {
    /**
     * Stays unassigned until set is called, so reading body() first throws
     * UninitializedPropertyAccessException.
     */
    lateinit private var mError: ErrorLog

    init {
        setConverter(GsonConverterFactory(GsonBuilder().create()))
    }

    override fun onSuccess(content: InputStream?): Int {
        return 0
    }

    override fun body(): ErrorLog {
        return mError
    }

    override fun setMethod(): Request.Method {
        return Request.Method.POST
    }

    /**
     * Returns this so the call can be chained.
     */
    fun set(error: ErrorLog): SendError {
        mError = error
        return this
    }

    override fun getRequestUrl(): String {
        return "https://telemetry.example"
    }

    override fun viewSendData(body: String?) {
        Logger.d("Runa SendError", "Send error data : $body")
    }

    override fun isSingleton(): Boolean {
        return true
    }

}
