// Part of the stand-in servers (stubs/): TLS for servers that answer under the app's own host names.
// One stand-in root certificate, kept beside the trust store that -Djavax.net.ssl.trustStore names
// (surefire's argLine, the start command) and written into it before any TLS use, so that a JVM
// that has read the trust store keeps trusting every later server; each server gets a leaf for its
// host names, signed by that root. The host names reach 127.0.0.x through the hosts file that
// -Djdk.net.hosts.file names (stubs/resources/stubs.hosts).
package stubs.standin

import java.io.File
import java.security.KeyPair
import java.security.KeyStore
import java.security.PrivateKey
import java.security.cert.X509Certificate
import javax.net.ssl.SSLSocketFactory
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

object StandInTls {
    private val root: HeldCertificate by lazy {
        val trustPath = System.getProperty("javax.net.ssl.trustStore") ?: error("-Djavax.net.ssl.trustStore is not set")
        val pass = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray()
        val keyFile = File("$trustPath.root.p12")
        val keys = KeyStore.getInstance("PKCS12")
        val root = if (keyFile.exists()) {
            keyFile.inputStream().use { keys.load(it, pass) }
            val cert = keys.getCertificate("root") as X509Certificate
            HeldCertificate(KeyPair(cert.publicKey, keys.getKey("root", pass) as PrivateKey), cert)
        } else {
            HeldCertificate.Builder().certificateAuthority(0).commonName("stand-in root").build().also {
                keys.load(null, null)
                keys.setKeyEntry("root", it.keyPair.private, pass, arrayOf(it.certificate))
                keyFile.absoluteFile.parentFile.mkdirs()
                keyFile.outputStream().use { out -> keys.store(out, pass) }
            }
        }
        val trust = KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("stand-in-root", root.certificate) }
        File(trustPath).outputStream().use { trust.store(it, pass) }
        root
    }

    /** A server-side socket factory whose certificate names [hosts]. */
    fun serverSockets(vararg hosts: String): SSLSocketFactory {
        val leaf = HeldCertificate.Builder().commonName(hosts.first())
            .apply { hosts.forEach { addSubjectAlternativeName(it) } }
            .signedBy(root).build()
        val factory = HandshakeCertificates.Builder().heldCertificate(leaf, root.certificate).build().sslSocketFactory()
        // Initialise the JDK's TLS before a Conscrypt provider is put first (Robolectric does).
        factory.createSocket().close()
        return factory
    }
}
