/*
 * Rewrites every response coming back through the chain so that it can be cached for twelve hours.
 * resolveCacheHeaders copies the response into a builder, the builder's Cache-Control headers are
 * replaced with a single max-age value, and the rebuilt response is returned.
 */
package app.di2

import chain.InterceptorChain
import http.Headers
import http.Interceptor
import http.Response

class CacheControlInterceptor(val module: NetworkModule) : Interceptor {

    override fun intercept(chain: InterceptorChain): Response {
        val proceed = chain.proceed(chain.request)
        val resolveCacheHeaders = resolveCacheHeaders(proceed)
        val maxAge: Int = 60 * 60 * 12 // caching for 12H, in seconds
        val headers = resolveCacheHeaders.headers
        Headers.Companion.checkName("Cache-Control")
        Headers.Companion.checkValue("max-age=$maxAge", "Cache-Control")
        // removeAll before addLenient leaves exactly one Cache-Control header, max-age=43200
        // (60*60*12), whatever the server sent.
        headers.removeAll("Cache-Control")
        headers.addLenient("Cache-Control", "max-age=$maxAge")
        return resolveCacheHeaders.build()
    }

    private fun resolveCacheHeaders(response: Response): Response.Builder {
        val builder = response.newBuilder()
        // Only etag is dropped, and only when last-modified is also present; a response with just
        // one of the two keeps its headers.
        if (response.headers.get("last-modified") != null && response.headers.get("etag") != null) {
            builder.headers.removeAll("etag")
        }
        return builder
    }
}
