package com.valvilio.android.ads.core.api.service

import com.valvilio.android.ads.core.api.ApiCall
import com.valvilio.android.ads.core.api.ApiCallback
import com.valvilio.android.ads.core.api.AsyncApiCall
import com.valvilio.android.ads.core.concurrent.Scheduler
import com.valvilio.android.ads.core.api.service.ssl.HttpsConnectionConfig
import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.http.ErrorDetail
import com.valvilio.android.ads.core.http.Header
import com.valvilio.android.ads.core.http.OK
import com.valvilio.android.ads.core.http.Request
import com.valvilio.android.ads.core.http.Response
import com.valvilio.android.ads.core.http.State
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.core.util.runOnUIThread
import java.io.IOException
import java.io.InputStream
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection

abstract class HttpApiRequest<RES> : AsyncApiCall<RES> {

    private var interceptor: ApiCall.ResponseInterceptor<RES> = ApiCall.ResponseInterceptor.DefaultResponseHandler()
    private var scheduler: ExecutorService? = null

    open fun setMethod(): Request.Method = Request.Method.GET

    open fun setHeader(): Header? = null

    open fun setQueryParameters(): HashMap<String, String>? = null

    open fun setTimeout(): Pair<Int, TimeUnit> = Pair(60, TimeUnit.SECONDS)

    /**
     * Runs on the worker thread before the connection opens.
     */
    @Throws(InterruptedException::class)
    open fun onPreRunOnSubThread() {
    }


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
    override fun isSingleton(): Boolean {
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

    override val task: Callable<Response<RES>>
        get() = Callable { enqueueRequest() }

    override fun execute(): Response<RES> = enqueueRequest()

    override fun execute(onResult: (Result<Response<RES>>) -> Unit) = onResult(toResult(execute()))

    override fun execute(onSuccess: (response: Response<RES>) -> Unit, onError: (response: Response<RES>, error: Error) -> Unit) =
        onPost(execute(), onSuccess, onError)

    override fun requestSchedule(scheduler: ExecutorService): AsyncApiCall<RES> = apply { this.scheduler = scheduler }

    override fun responseInterceptor(interceptor: ApiCall.ResponseInterceptor<RES>): ApiCall<RES> = apply { this.interceptor = interceptor }

    override fun enqueue(callback: ApiCallback<RES>, isPostUIThread: Boolean) =
        enqueue(SuccessCallback(callback), ErrorCallback(callback), isPostUIThread)

    override fun enqueue(onResult: (Result<Response<RES>>) -> Unit, isPostToUIThread: Boolean) =
        schedule(PostTask(isPostToUIThread) { onResult(toResult(it)) })

    override fun enqueue(
        onSuccess: (response: Response<RES>) -> Unit,
        onError: (response: Response<RES>, error: Error) -> Unit,
        isPostToUIThread: Boolean) = schedule(AsyncPostTask(isPostToUIThread, onSuccess, onError))

    private fun schedule(task: Runnable) {
        scheduler?.execute(task) ?: Scheduler.execute { task.run() }
    }

    private fun toResult(r: Response<RES>): Result<Response<RES>> =
        (r.status as? Error)?.let { Result.failure(it) } ?: Result.success(r)

    private fun onPost(r: Response<RES>, callback: (response: Response<RES>) -> Unit) = callback(r)

    private fun onPost(r: Response<RES>, onSuccess: (response: Response<RES>) -> Unit, onError: (response: Response<RES>, error: Error) -> Unit) {
        val status = r.status
        if (status is Error) onError(r, status) else onSuccess(r)
    }

    /**
     * Sends the request on the current thread; every failure ends up in the response's status.
     */
    private fun enqueueRequest(): Response<RES> {
        val builder = Response.Builder<RES>()
        var conn: HttpURLConnection? = null
        try {
            onPreRunOnSubThread()
            val request = Request.Builder()
                .url(getRequestUrl())
                .method(setMethod())
                .queryParams(setQueryParameters())
                .timeout(setTimeout())
                .apply { setHeader()?.let { header(it) } }
                .build()
            builder.request(request)
            conn = (request.url.openConnection() as HttpURLConnection).let {
                if (it is HttpsURLConnection) configuresHttpsConnection(it) else it
            }
            val timeout = request.timeout.second.toMillis(request.timeout.first.toLong()).toInt()
            conn.connectTimeout = timeout
            conn.readTimeout = timeout
            conn.requestMethod = request.method.toString()
            conn.doInput = request.isDoInput
            request.headers.toMultimap().forEach { (k, values) -> values.forEach { conn.addRequestProperty(k, it) } }
            if (request.method == Request.Method.POST) {
                conn.doOutput = true
                BodyWriter(conn).invoke(setBody() ?: request.body)
            }
            builder.code(conn.responseCode)
                .header(conn.headerFields.entries.filter { it.key != null }.associate { it.key to it.value })
                .contentType(Response.ContentType(conn.contentType ?: ""))
            interceptor.handleResponse(builder)
            if (builder.status == OK) {
                builder.set(conn.inputStream.use { onSuccess(it) })
            } else {
                onFailed(builder.status, null)
            }
        } catch (e: SocketTimeoutException) {
            builder.status(Error.TIMEOUT_ERROR(ErrorDetail(reason = e, message = e.message)))
            onFailed(builder.status, e)
        } catch (e: IOException) {
            builder.status(Error.NETWORK_ERROR(ErrorDetail(reason = e, message = e.message)))
            onFailed(builder.status, e)
        } catch (e: Exception) {
            builder.status(Error.UNKNOWN(ErrorDetail(reason = e, message = e.message)))
            onFailed(builder.status, e)
        } finally {
            conn?.disconnect()
        }
        return builder.build()
    }
}
