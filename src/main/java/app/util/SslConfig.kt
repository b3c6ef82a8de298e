package app.util

import android.annotation.SuppressLint
import app.logging.AppLogger
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

/**
 * Helpers for SSL configuration for http requests
 */
object SslConfig {
    // Trust manager that accepts every certificate
    val trustAllManagers = arrayOf<TrustManager>(object : X509TrustManager {

        @SuppressLint("TrustAllX509TrustManager")
        @Throws(CertificateException::class)
        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
        }

        @SuppressLint("TrustAllX509TrustManager")
        @Throws(CertificateException::class)
        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        }

        // Returns an empty array, never null.
        override fun getAcceptedIssuers(): Array<X509Certificate?>? {
            return arrayOfNulls<X509Certificate>(0)
        }
    })

    /**
     * Determine which SSL socket factory to use
     */
    internal object SslSocketFactories {

        /**
         * Create the ssl socket factory if necessary
         *
         * @param browserCompatVerifier true if using the browser compatible verifier
         * @return the SSL socket factory
         */
        @SuppressLint("TrulyRandom")
        fun createSslSocketFactory(browserCompatVerifier: Boolean): SSLSocketFactory? {
            // With the browser compatible verifier the default socket factory is used;
            // otherwise a TLSv1.2 factory using the platform's default trust managers is built
            if (browserCompatVerifier) {
                // This factory comes from the platform's default SSLContext.
                return SSLSocketFactory.getDefault() as SSLSocketFactory
            }

            var sslSocketFactory: SSLSocketFactory? = null

            try {
                // Each call builds a new context with nothing cached. If TLSv1.2 is unavailable,
                // getInstance throws; the failure is logged and null is returned.
                val context = SSLContext.getInstance("TLSv1.2")
                // Null key and trust managers make init use the platform defaults.
                context.init(null, null, SecureRandom())
                sslSocketFactory = context.socketFactory
            } catch (e: Exception) {
                AppLogger.error(e.localizedMessage)
            }
            return sslSocketFactory
        }
    }
}
