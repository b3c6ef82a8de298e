// Part of the stand-in servers (stubs/): TLS for servers that answer under the app's own host names.
// One root certificate per JVM, written as the trust store that -Djavax.net.ssl.trustStore names
// (surefire's argLine); each server gets a leaf for its host names, signed by that root. The host
// names reach 127.0.0.x through the hosts file that -Djdk.net.hosts.file names (stubs/hosts).
package stubs.standin

import java.io.File
import java.security.KeyStore
import javax.net.ssl.SSLSocketFactory
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

object StandInTls {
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

    /** A server-side socket factory whose certificate names [hosts]. */
    fun serverSockets(vararg hosts: String): SSLSocketFactory {
        val leaf = HeldCertificate.Builder().commonName(hosts.first())
            .apply { hosts.forEach { addSubjectAlternativeName(it) } }
            .signedBy(root).build()
        return HandshakeCertificates.Builder().heldCertificate(leaf, root.certificate).build().sslSocketFactory()
    }
}
