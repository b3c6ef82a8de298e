package app.net

import okhttp3.Response as F_2
import okhttp3.Interceptor as u_2
import okhttp3.Interceptor.Chain as f_2
import java.io.IOException

class RequestInterceptor : u_2 {
    @Throws(IOException::class)
    override fun intercept(chain: f_2): F_2 {
        val request = chain.request()
        // The request read from the chain is passed back to it without changes.
        return chain.proceed(request)
    }
}
