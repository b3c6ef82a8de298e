/*
 * Sends the engine's token requests through a real Volley queue to a local sign-in server, and
 * pumps the main looper until each reply arrives. send wraps a request around a RequestFuture,
 * settles until the future is done, and returns its value or throws. token builds a TokenParam
 * from a builder lambda and sends it. The test runs four steps in order (issue, refresh, cancel,
 * refused password), because each step uses the token the previous one returned.
 */
package jp.co.valvilio.api.rae.engine

import android.os.Looper
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.NoCache
import com.android.volley.toolbox.RequestFuture
import jp.co.valvilio.api.rae.engine.model.GrantType
import jp.co.valvilio.api.rae.engine.model.TokenParam
import jp.co.valvilio.api.rae.engine.model.TokenResult
import jp.co.valvilio.sdtd.deviceinformation.internal.ApplicationHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.signin.SignInServer
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import jp.co.valvilio.fashionAndroid.start.Screen
import java.time.Duration

/** J79: the engine's token requests issue, refresh and cancel tokens, and an engine error body becomes EngineException. */
@RunWith(RobolectricTestRunner::class)
class J79EngineTokenTest {
    /**
     * The server knows one user, by ID, password and names. Its accessTokens map links each live
     * access token to that user's ID, and the assertions read this map.
     */
    private val signIn = SignInServer("member1", "secret-1", "Hanako", "Yamada").start()
    // As DefaultComponent builds it: no cache, HurlStack, four network threads.
    private val queue = RequestQueue(NoCache(), BasicNetwork(HurlStack()), 4).apply { start() }
    /**
     * The engine config points at the local server's domain with a fixed client ID and secret.
     */
    private val engine = EngineConfig.Builder().apply { domain = signIn.domain(); clientId = "client"; clientSecret = "secret" }.build()

    @After
    fun tearDown() {
        // Stops the queue's dispatcher threads before the server goes away.
        queue.stop()
        signIn.stop()
    }

    /**
     * T is the result type of the future. The factory receives the future so it can pass it as
     * both the success listener and the error listener.
     */
    private fun <T> send(request: (RequestFuture<T>) -> Request<*>): T {
        val future = RequestFuture.newFuture<T>()
        queue.add(request(future))
        // Volley delivers on the main looper, which the test thread runs.
        Screen.settle(step = Duration.ofMillis(10)) { future.isDone }
        // Returns the delivered response. If the request delivered an error instead, that error
        // becomes the cause of an ExecutionException, and the refused case below relies on this.
        return future.get()
    }

    /**
     * The `it` argument appears twice because the future serves as both the response listener and
     * the error listener.
     */
    private fun token(build: TokenParam.Builder.() -> Unit) =
        send<TokenResult> { engine.createTokenRequest(TokenParam.builder().apply(build).build(), it, it) }

    @Test
    fun tokensAreIssuedRefreshedAndCancelled() {
        // This class uses the plain RobolectricTestRunner, not ProvidersFirstRunner, so the
        // ApplicationHolder provider has to be created by hand before the first request.
        Robolectric.setupContentProvider(ApplicationHolder::class.java)
        val issued = token { setGrantType(GrantType.PASSWORD); setScopes(setOf("memberinfo_read_name")); setUsername("member1"); setPassword("secret-1") }
        // the stand-in echoes the scope sent and issues tokens only for its user's name and password
        assertEquals(setOf("memberinfo_read_name"), issued.scopes)
        assertEquals(3600L, issued.expiresIn)
        // Looking up the new token in the server's map gives member1, which shows the server
        // issued the token for that user.
        assertEquals("member1", signIn.accessTokens[issued.accessToken])

        // The refresh asks for the same scope and uses the refresh token from the first grant.
        val refreshed = token { setGrantType(GrantType.REFRESH_TOKEN); setScopes(setOf("memberinfo_read_name")); setRefreshToken(issued.refreshToken) }
        assertEquals("member1", signIn.accessTokens[refreshed.accessToken])

        // The result type is Any because only completion matters here. The assertion that follows
        // checks that the server dropped the refreshed token.
        send<Any> { engine.createTokenCancelRequest(refreshed.accessToken, it, it) }
        assertFalse(signIn.accessTokens.containsKey(refreshed.accessToken))

        // The try expression yields null if the wrong password is accepted, so the `!!` further
        // down fails the test in that case. If the cause is not an EngineException, the cast
        // throws ClassCastException.
        val refused = try {
            token { setGrantType(GrantType.PASSWORD); setScopes(emptySet()); setUsername("member1"); setPassword("wrong") }; null
        } catch (e: ExecutionException) {
            e.cause as EngineException
        }
        // The engine must carry the error code from the server's error body into
        // EngineException.errorCode.
        assertEquals("invalid_grant", refused!!.errorCode)
    }
}
