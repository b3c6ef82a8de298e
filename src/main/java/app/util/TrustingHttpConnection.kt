/*
 * Gives Volley's HurlStack connections whose HTTPS socket factory and hostname verifier follow the
 * browserCompatVerifier flag.
 */
package app.util

import app.logging.AppLogger
import app.util.SslConfig.SslSocketFactories
import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier
import com.android.volley.toolbox.HurlStack
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection

/**
 * HurlStack whose HTTPS connections use the socket factory and hostname verifier
 * chosen by [browserCompatVerifier]
 */
class TrustingHttpConnection: HurlStack() {
    /**
     * Fixed at false, so each connection gets the platform default hostname verifier and the
     * TLSv1.2 factory from createSslSocketFactory.
     */
    val browserCompatVerifier = false

    override fun createConnection(url: URL?): HttpURLConnection? {
        val hostnameVerifier = if (browserCompatVerifier) BrowserCompatHostnameVerifier() else HttpsURLConnection.getDefaultHostnameVerifier();
        // The cast requires an https URL; a plain http connection throws ClassCastException here.
        val httpsUrlConnection: HttpsURLConnection = super.createConnection(url) as HttpsURLConnection
        try {
            httpsUrlConnection.sslSocketFactory = SslSocketFactories.createSslSocketFactory(browserCompatVerifier);
            httpsUrlConnection.hostnameVerifier = hostnameVerifier;
        } catch (e: Exception) {
            // If setting the factory or verifier throws, the error is logged and the connection is
            // still returned with whatever was already applied.
            AppLogger.error(e.localizedMessage)
        }
        return httpsUrlConnection
    }
}
