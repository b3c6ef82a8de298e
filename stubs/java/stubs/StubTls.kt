// Stand-in servers' TLS: one root certificate a JVM, written into the trust store that
// -Djavax.net.ssl.trustStore names, and a certificate for each stand-in host signed by it.
package stubs

import java.io.File
import java.security.KeyStore
import javax.net.ssl.SSLSocketFactory
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

object StubTls {
    private val root: HeldCertificate by lazy {
        HeldCertificate.Builder().certificateAuthority(0).commonName("stand-in root").build().also { root ->
            System.getProperty("javax.net.ssl.trustStore")?.let { path ->
                val pass = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray()
                val ks = KeyStore.getInstance("PKCS12").apply { load(null, null) }
                ks.setCertificateEntry("stand-in-root", root.certificate)
                File(path).apply { parentFile.mkdirs() }.outputStream().use { ks.store(it, pass) }
            }
        }
    }

    /** A server socket factory whose certificate names [host]. */
    fun serverSocketFactory(host: String): SSLSocketFactory {
        val leaf = HeldCertificate.Builder().commonName(host).addSubjectAlternativeName(host).signedBy(root).build()
        return HandshakeCertificates.Builder().heldCertificate(leaf, root.certificate).build().sslSocketFactory()
    }
}
