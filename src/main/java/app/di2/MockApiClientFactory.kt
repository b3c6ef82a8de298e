/*
 * Builds an OkHttpClient wired like the auth client, with a cache, an AuthInterceptor and header,
 * logging and gumshoe interceptors, plus a mock interceptor from MockInterceptorFactory. Each get
 * call starts from a new createClientBuilder builder, so every client gets its own Dispatcher
 * limited to five concurrent requests, along with 20-second connect and read timeouts.
 */
package app.di2

import javax.inject.Provider as a_2
import app.login3.AuthInterceptor
import okhttp3.Cache as c_2
import okhttp3.Interceptor as u_2
import okhttp3.OkHttpClient as y_2

class MockApiClientFactory(
    private val module: OkHttpModule,
    private val cacheProvider: a_2<c_2>,
    private val authenticatorProvider: a_2<AuthInterceptor>,
    private val headerInterceptorProvider: a_2<u_2>,
    private val loggingInterceptorProvider: a_2<u_2>,
    private val mockInterceptorProvider: MockInterceptorFactory,
    private val gumshoeInterceptorProvider: a_2<u_2>
) : factories.Factory<y_2> {
    override fun get(): y_2 {
        val cache = cacheProvider.get()
        val authenticator = authenticatorProvider.get()
        val headerInterceptor = headerInterceptorProvider.get()
        val loggingInterceptor = loggingInterceptorProvider.get()
        val mockInterceptor = mockInterceptorProvider.get()
        val gumshoeInterceptor = gumshoeInterceptorProvider.get()
        // DebugClientConfigurer is not applied here, unlike in the auth and image factories, so
        // the builder keeps exactly the createClientBuilder settings plus those set below.
        val builder = OkHttpModule.createClientBuilder()
        builder.k = cache
        builder.g = authenticator
        builder.a(headerInterceptor)
        builder.a(loggingInterceptor)
        // The mock interceptor is passed after logging and before gumshoe, so the builder.a calls
        // run header, logging, mock, gumshoe.
        builder.a(mockInterceptor)
        builder.a(gumshoeInterceptor)
        return y_2(builder)
    }

    companion object {
        @JvmStatic
        fun create(
            module: OkHttpModule,
            cacheProvider: a_2<c_2>,
            authenticatorProvider: a_2<AuthInterceptor>,
            headerInterceptorProvider: a_2<u_2>,
            loggingInterceptorProvider: a_2<u_2>,
            mockInterceptorProvider: MockInterceptorFactory,
            gumshoeInterceptorProvider: a_2<u_2>
        ): MockApiClientFactory {
            return MockApiClientFactory(
                module,
                cacheProvider,
                authenticatorProvider,
                headerInterceptorProvider,
                loggingInterceptorProvider,
                mockInterceptorProvider,
                gumshoeInterceptorProvider
            )
        }
    }
}
