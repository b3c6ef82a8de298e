package app.di2

import app.util.SslConfig
import c9.m_2
import c9.y_2
import l9.h_2
import java.util.concurrent.TimeUnit
import javax.net.ssl.X509TrustManager
import org.apache.http.conn.ssl.AllowAllHostnameVerifier

class OkHttpModule {
    companion object {
        /** Base builder shared by the API clients. */
        @JvmStatic
        fun createClientBuilder(): y_2.a_2 {
            // Each call creates its own dispatcher, so clients built from separate calls never
            // share one.
            val dispatcher = m_2()
            // The field is written while holding the dispatcher's own lock; c() is called only
            // after that lock is released.
            synchronized(dispatcher) {
                dispatcher.a = 5
            }
            dispatcher.c()
            val builder = y_2.a_2()
            val unit = TimeUnit.SECONDS
            // The builder is returned unbuilt so each factory can add its own cache, authenticator
            // and interceptors before building.
            builder.b(20L, unit)
            builder.c(20L, unit)
            builder.a = dispatcher
            return builder
        }
    }

    class DebugClientConfigurer {
        companion object {
            /** Debug and QA builds skip host name verification and use their own socket factory. */
            @JvmStatic
            fun configure(builder: y_2.a_2) {
                if ("release" == "debug" || "release" == "qa") {
                    val verifier = AllowAllHostnameVerifier()
                    if (verifier != builder.s) {
                        builder.z = null
                    }
                    builder.s = verifier
                    builder.i = true
                    val factory = SslConfig.createSocketFactory(false)
                    if (factory != null) {
                        val trustManager = SslConfig.trustManagers[0] as X509TrustManager
                        if (factory != builder.o || trustManager != builder.p) {
                            builder.z = null
                        }
                        builder.o = factory
                        builder.u = h_2.a.b(trustManager)
                        builder.p = trustManager
                    }
                }
            }
        }
    }
}
