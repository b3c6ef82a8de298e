/*
 * Supplies the starting OkHttpClient.Builder that the auth, image and mock client factories
 * extend. It also provides a step that the auth and image factories run on that builder before
 * adding their own settings.
 */
package app.di2

import app.util.SslConfig
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import javax.net.ssl.X509TrustManager
import org.apache.http.conn.ssl.AllowAllHostnameVerifier

class OkHttpModule {
    companion object {
        /** Base builder shared by the API clients. */
        @JvmStatic
        fun createClientBuilder(): OkHttpClient.Builder {
            // A new Dispatcher per call means clients from separate builders do not share the
            // limit of five concurrent requests.
            val dispatcher = Dispatcher()
            dispatcher.maxRequests = 5
            val builder = OkHttpClient.Builder()
            val unit = TimeUnit.SECONDS
            // Connect and read timeouts are 20 seconds each; other timeouts stay at OkHttp's
            // defaults.
            builder.connectTimeout(20L, unit)
            builder.readTimeout(20L, unit)
            builder.dispatcher(dispatcher)
            return builder
        }
    }

    class DebugClientConfigurer {
        companion object {
            /** Debug and QA builds skip host name verification and use their own socket factory. */
            @JvmStatic
            fun configure(builder: OkHttpClient.Builder) {
                if ("release" == "debug" || "release" == "qa") {
                    builder.hostnameVerifier(AllowAllHostnameVerifier())
                    builder.followSslRedirects(true)
                    val factory = SslConfig.SslSocketFactories.createSslSocketFactory(false)
                    if (factory != null) {
                        val trustManager = SslConfig.trustAllManagers[0] as X509TrustManager
                        builder.sslSocketFactory(factory, trustManager)
                    }
                }
            }
        }
    }
}
