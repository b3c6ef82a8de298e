/*
 * Builds the OkHttpClient (aliased y_2) for authenticated API calls. It pulls a cache, an
 * AuthInterceptor and three interceptors from their providers, starts from the createClientBuilder
 * defaults and lets DebugClientConfigurer adjust the builder. It then sets its own values and
 * constructs the client from the builder, making a new builder and client on every get call.
 */
package app.di2

import factories.Factory as c_2
import javax.inject.Provider as a_2
import app.login3.AuthInterceptor
import okhttp3.OkHttpClient as y_2

class AuthApiClientFactory(
    private val module: OkHttpModule,
    private val cacheProvider: CacheFactory,
    private val authenticatorProvider: a_2<AuthInterceptor>,
    private val headerInterceptorProvider: HeaderInterceptorFactory,
    private val loggingInterceptorProvider: LoggingInterceptorFactory,
    private val gumshoeInterceptorProvider: GumshoeInterceptorFactory
) : c_2<y_2> {
    override fun get(): y_2 {
        val cache = cacheProvider.get()
        val authenticator = authenticatorProvider.get()
        val headerInterceptor = headerInterceptorProvider.get()
        val loggingInterceptor = loggingInterceptorProvider.get()
        val gumshoeInterceptor = gumshoeInterceptorProvider.get()
        val builder = OkHttpModule.createClientBuilder()
        OkHttpModule.DebugClientConfigurer.configure(builder)
        builder.k = cache
        builder.g = authenticator
        // The interceptors go to builder.a in the order header, logging, gumshoe, the same order
        // the image and mock factories use.
        builder.a(headerInterceptor)
        builder.a(loggingInterceptor)
        builder.a(gumshoeInterceptor)
        return y_2(builder)
    }
}
