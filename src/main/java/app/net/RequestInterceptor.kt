/*
 * OkHttp interceptor that forwards each request down the chain unchanged and returns the response
 * as received.
 */
package app.net

import okhttp3.Response
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import java.io.IOException

class RequestInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Chain): Response {
        val request = chain.request()
        return chain.proceed(request)
    }
}
