package com.valvilio.android.ads.core.api.service

import com.valvilio.android.ads.core.api.ApiCallback
import com.valvilio.android.ads.core.api.service.ssl.HttpsConnectionConfig
import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.http.Response
import com.valvilio.android.ads.core.http.State
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.core.util.runOnUIThread
import java.io.IOException
import java.io.InputStream
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import javax.net.ssl.HttpsURLConnection

abstract class HttpApiRequest<RES> {


    /**
     * Return a String instance(JSON/TEXT) for body parameter with post method.
     */
    open fun setBody(): String? {
        return null
    }

    /**
     * Applies the shared hostname verifier and SSL context only when set; otherwise the connection
     * keeps its defaults.
     */
    open fun configuresHttpsConnection(conn: HttpsURLConnection): HttpsURLConnection {
        HttpsConnectionConfig.hostnameVerifier?.let {
            conn.setHostnameVerifier(it)
        }
        HttpsConnectionConfig.sslContext?.let {
            conn.setSSLSocketFactory(it.getSocketFactory())
        }
        return conn
    }

    /**
     * Return true if the call instance is set to singleton.
     */
    open fun isSingleton(): Boolean {
        return false
    }

    /**
     * URL of HTTP request. The URL includes http(s):// parameter.
     */
    abstract fun getRequestUrl(): String

    @Throws(IOException::class)
    abstract fun onSuccess(content: InputStream?): RES?

    open fun onFailed(status: State, t: Throwable?) {
        // When a throwable is given, the status is left out of the log.
        t?.let {
            Logger.e("Failed to access the server.", it)
        } ?: Logger.error("Failed to access the server. $status")
    }

    private class BodyWriter(val connection: HttpURLConnection): (String) -> Unit {
        override fun invoke(p1: String) {
            // Getting outputStream connects, so the request method and headers must already be
            // set.
            val os = connection.outputStream
            var writer: OutputStreamWriter? = null
            try {
                writer = OutputStreamWriter(os)
                Logger.d("Request body : " + p1)
                writer.write(p1)
            } finally {
                try {
                    // Closing the writer flushes the body and closes the connection's output
                    // stream; a failure on close is swallowed.
                    writer?.close()
                } catch (ignored: IOException) {}
            }
        }
    }

    private inner class PostTask(val postToUiThread: Boolean, val callback: (response: Response<RES>) -> Unit): Runnable {

        override fun run() {
            // The request runs on the calling thread; only the callback moves to the UI thread
            // when postToUiThread is set.
            val r = enqueueRequest()
            if (postToUiThread) {
                runOnUIThread {
                    onPost(r, callback)
                }
            }
            else {
                onPost(r, callback)
            }
        }
    }

    private inner class AsyncPostTask(val postToUiThread: Boolean,
                                      val successCallback: (response: Response<RES>) -> Unit,
                                      val errorCallback: (response: Response<RES>, error: Error) -> Unit
    ): Runnable {

        override fun run() {
            val r = enqueueRequest()
            if (postToUiThread) {
                runOnUIThread {
                    onPost(r, successCallback, errorCallback)
                }
            }
            else {
                onPost(r, successCallback, errorCallback)
            }
        }
    }

    protected class SuccessCallback<R>(private val callback: ApiCallback<R>) : (Response<R>) -> Unit {
        override fun invoke(res: Response<R>) {
            callback.onSuccess(res)
        }
    }

    /**
     * The response may be null here, unlike in SuccessCallback.
     */
    protected class ErrorCallback<R>(private val callback: ApiCallback<R>) : (Response<R>?, Error) -> Unit {
        override fun invoke(r: Response<R>?, e: Error) {
            callback.onError(r, e)
        }
    }
}
