// Stand-in for the sign-in service (not rebuilt): the engine token endpoints, the member / ID
// information endpoints and the challenge endpoint, answering for the one user a test or the
// start sets up and refusing any other credentials; a client token for a visitor not logged in. No
// real credentials; tokens are random.
package stubs.signin

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.json.JSONObject
import stubs.standin.StandInTls
import java.net.InetAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class SignInServer(
    private val username: String,
    private val password: String,
    private val firstName: String,
    private val lastName: String,
) : Dispatcher() {
    val server = MockWebServer().apply { dispatcher = this@SignInServer }

    /** Access token -> user; refresh token -> user. Tokens leave these when cancelled. */
    val accessTokens = ConcurrentHashMap<String, String>()
    private val refreshTokens = ConcurrentHashMap<String, String>()

    /** On a free local port over plain HTTP; domain() names it. */
    fun start(): SignInServer = apply { server.start(); running += this }

    /** Under the app's own host names (stubs/resources/stubs.hosts), over TLS, as the start uses it. */
    fun startTls(address: String = InetAddress.getByName("login.example").hostAddress, port: Int = 443): SignInServer = apply {
        server.useHttps(StandInTls.serverSockets(
            "status.example", "staging.status.example", "login.example", "challenger.example", "staging.challenger.example",
        ), false)
        server.start(InetAddress.getByName(address), port)
        running += this
    }
    fun stop() { running -= this; server.shutdown() }

    /** The domain the engine and member clients are configured with. */
    fun domain(): String = server.url("/").toString().removeSuffix("/")

    // Each answer closes its connection, so shutting the server down waits for no idle client.
    override fun dispatch(request: RecordedRequest): MockResponse =
        answer(request).setSocketPolicy(SocketPolicy.DISCONNECT_AT_END)

    private fun answer(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath
        return when {
            path == "/engine/token" -> token(form(request))
            path == "/engine/token_cancel" -> {
                accessTokens.remove(form(request)["access_token"])
                MockResponse().setBody("")
            }
            path.startsWith("/engine/api/MemberInformation/GetName/") ->
                withUser(request) { json("firstName" to firstName, "lastName" to lastName) }
            path.startsWith("/engine/api/IdInformation/GetEncryptedEasyId/") ->
                withUser(request) { json("easyId" to "easy-" + it.hashCode().toUInt()) }
            path.endsWith("/get/challenge") -> json("result" to JSONObject().put("ctype", 0).put("cid", UUID.randomUUID().toString()))
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun token(params: Map<String, String>): MockResponse {
        // the app's own token for a visitor who is not logged in: tied to no user, kept for 30 days
        // (the app asks again for a token that expires within a day)
        if (params["grant_type"] == "client_credentials") {
            return json("access_token" to UUID.randomUUID().toString(), "refresh_token" to UUID.randomUUID().toString(), "token_type" to "BEARER", "expires_in" to 30 * 86400, "scope" to (params["scope"] ?: ""))
        }
        val user = when (params["grant_type"]) {
            "password" -> username.takeIf { params["username"] == username && params["password"] == password }
            "refresh_token" -> refreshTokens.remove(params["refresh_token"])
            else -> null
        } ?: return error(400, "invalid_grant", "username or password is wrong")
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = user
        refreshTokens[refresh] = user
        return json(
            "access_token" to access, "refresh_token" to refresh, "token_type" to "BEARER",
            "expires_in" to 3600, "scope" to (params["scope"] ?: ""),
        )
    }

    private fun withUser(request: RecordedRequest, body: (String) -> MockResponse): MockResponse {
        val token = request.getHeader("Authorization")?.removePrefix("OAuth2 ")
        val user = accessTokens[token] ?: return error(401, "invalid_token", "access token is not valid")
        return body(user)
    }

    private fun form(request: RecordedRequest): Map<String, String> =
        request.body.readUtf8().split('&').filter { it.contains('=') }.associate {
            val (k, v) = it.split('=', limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }

    private fun error(code: Int, error: String, description: String) =
        json("error" to error, "error_description" to description).setResponseCode(code)

    private fun json(vararg fields: Pair<String, Any>) =
        MockResponse().setHeader("Content-Type", "application/json; charset=UTF-8")
            .setBody(JSONObject(fields.toMap()).toString())

    companion object {
        private val running = ConcurrentHashMap.newKeySet<SignInServer>()

        /** The member a running sign-in stand-in gave this access token, as the other services check a token with it; null for a visitor's. */
        fun memberOf(accessToken: String): String? = running.firstNotNullOfOrNull { it.accessTokens[accessToken] }
    }
}
