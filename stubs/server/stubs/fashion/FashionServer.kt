/*
 * Runs the fashion backend stand-in (FashionBackend) on this machine under the app's own host
 * names: HTTPS on port 443 and plain HTTP on port 80 (the staging suggest URL is http), bound to
 * the loopback address that stubs/resources/stubs.hosts gives those names (-Djdk.net.hosts.file),
 * with a certificate from StandInTls.
 */
package stubs.fashion

import okhttp3.mockwebserver.MockWebServer
import stubs.standin.StandInTls
import java.net.InetAddress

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
            val tls = StandInTls.serverSockets(*HOSTS.toTypedArray())
            val https = MockWebServer().apply { useHttps(tls, false); dispatcher = backend; start(address, 443) }
            val http = MockWebServer().apply { dispatcher = backend; start(address, 80) }
            return FashionServer(https, http)
        }
    }
}
