/*
 * Builds the OkHttpClient used for image requests from the createClientBuilder defaults plus
 * DebugClientConfigurer, a cache and four interceptors pulled from providers. Unlike the auth and
 * mock clients it sets no AuthInterceptor, and it adds an extra image header interceptor.
 */
package app.di2

import javax.inject.Provider as a_2
import okhttp3.Cache as c_2
import okhttp3.Interceptor as u_2
import okhttp3.OkHttpClient as y_2

class ImageApiClientFactory(
    private val module: OkHttpModule,
    private val cacheProvider: a_2<c_2>,
    private val headerInterceptorProvider: a_2<u_2>,
    private val imageHeaderInterceptorProvider: a_2<u_2>,
    private val loggingInterceptorProvider: a_2<u_2>,
    private val gumshoeInterceptorProvider: GumshoeInterceptorFactory
) : factories.Factory<y_2> {
    override fun get(): y_2 {
        val cache = cacheProvider.get()
        val headerInterceptor = headerInterceptorProvider.get()
        val imageHeaderInterceptor = imageHeaderInterceptorProvider.get()
        val loggingInterceptor = loggingInterceptorProvider.get()
        val gumshoeInterceptor = gumshoeInterceptorProvider.get()
        val builder = OkHttpModule.createClientBuilder()
        // Runs on the fresh builder before this factory's own settings, in the same order the auth
        // client uses.
        OkHttpModule.DebugClientConfigurer.configure(builder)
        builder.k = cache
        builder.a(headerInterceptor)
        // Unlike the other three interceptors, the image header one goes straight into builder.d
        // instead of through builder.a; it is placed between the header and logging calls.
        builder.d.add(imageHeaderInterceptor)
        builder.a(loggingInterceptor)
        builder.a(gumshoeInterceptor)
        return y_2(builder)
    }

    companion object {
        @JvmStatic
        fun create(
            module: OkHttpModule,
            cacheProvider: a_2<c_2>,
            headerInterceptorProvider: a_2<u_2>,
            imageHeaderInterceptorProvider: a_2<u_2>,
            loggingInterceptorProvider: a_2<u_2>,
            gumshoeInterceptorProvider: GumshoeInterceptorFactory
        ): ImageApiClientFactory {
            return ImageApiClientFactory(
                module,
                cacheProvider,
                headerInterceptorProvider,
                imageHeaderInterceptorProvider,
                loggingInterceptorProvider,
                gumshoeInterceptorProvider
            )
        }
    }
}
