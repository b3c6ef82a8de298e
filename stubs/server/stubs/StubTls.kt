// Stand-in servers' TLS: one root certificate a JVM, written into the trust store that
// -Djavax.net.ssl.trustStore names, and a certificate for each stand-in's host names signed by it.
// The host names reach 127.0.0.x through the hosts file that -Djdk.net.hosts.file names (stubs/hosts).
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

    /** A server socket factory whose certificate names [hosts]. */
    fun serverSocketFactory(vararg hosts: String): SSLSocketFactory {
        val leaf = HeldCertificate.Builder().commonName(hosts.first())
            .apply { hosts.forEach { addSubjectAlternativeName(it) } }
            .signedBy(root).build()
        return HandshakeCertificates.Builder().heldCertificate(leaf, root.certificate).build().sslSocketFactory()
    }
}
