/*
 * Holds process-wide, mutable HTTPS settings, a hostname verifier and SSL context, both null until
 * assigned.
 */
package com.valvilio.android.ads.core.api.service.ssl

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext

object HttpsConnectionConfig {
    var hostnameVerifier: HostnameVerifier? = null
    var sslContext: SSLContext? = null
}
