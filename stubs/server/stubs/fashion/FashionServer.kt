/*
 * Runs the fashion backend stand-in (FashionBackend) on this machine under the app's own host
 * names: HTTPS on port 443 and plain HTTP on port 80 (the staging suggest URL is http), bound to
 * the loopback address that stubs/resources/stubs.hosts gives those names. The JVM reads that file
 * through -Djdk.net.hosts.file; the certificate is made here, signed by a stand-in root that is
 * written into the trust store named by -Djavax.net.ssl.trustStore (the pom sets both for tests).
 */
package stubs.fashion

import okhttp3.mockwebserver.MockWebServer
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import java.io.File
import java.net.InetAddress
import java.security.KeyPair
import java.security.KeyStore
import java.security.PrivateKey
import java.security.cert.X509Certificate

class FashionServer private constructor(val https: MockWebServer, val http: MockWebServer) {

    fun shutdown() {
        https.shutdown()
        http.shutdown()
    }

    companion object {
        val HOSTS = listOf(
            "api.shop-gateway.example", "prerelease.api.shop-gateway.example", "stg.api.shop-gateway.example",
            "static.shop.example", "suggest.shop.example", "suggest-stg.shop.example", "policy.shop.example"
        )

        fun start(backend: FashionBackend = FashionBackend()): FashionServer {
            val address = InetAddress.getByName(HOSTS.first())
            val root = root()
            val leaf = HeldCertificate.Builder().commonName(HOSTS.first())
                .apply { HOSTS.forEach { addSubjectAlternativeName(it) } }
                .signedBy(root).build()
            val tls = HandshakeCertificates.Builder().heldCertificate(leaf, root.certificate).build().sslSocketFactory()
            // Initialise the JDK's TLS before a Conscrypt provider is put first (Robolectric does).
            tls.createSocket().close()
            val https = MockWebServer().apply { useHttps(tls, false); dispatcher = backend; start(address, 443) }
            val http = MockWebServer().apply { dispatcher = backend; start(address, 80) }
            return FashionServer(https, http)
        }

        /**
         * The stand-in root: made once, kept beside the trust store (so a JVM that has read the
         * trust store keeps trusting later servers), and written into the trust store.
         */
        private fun root(): HeldCertificate {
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
            return root
        }
    }
}
