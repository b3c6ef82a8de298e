/*
 * Reads a member's name through MemberInfoClient against a local sign-in server, using a real
 * Volley queue. getName builds a client for the server's domain with the given token and queues
 * its name request. A RequestFuture serves as both listeners, and the main looper is polled until
 * the future completes. One test maps a known token to member1 and checks the name fields and the
 * Authorization header the server got. The other sends an unknown token and checks that the
 * server's error body comes back as a MemberInformationException.
 */
package app.memberinfo

import android.os.Looper
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.NoCache
import com.android.volley.toolbox.RequestFuture
import jp.co.valvilio.api.rae.memberinformation.MemberInformationException
import jp.co.valvilio.api.rae.memberinformation.model.GetNameResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.signin.SignInServer
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import jp.co.valvilio.fashionAndroid.start.Screen
import java.time.Duration

/** J80: the member's name is read from the member information API into its model. */
@RunWith(RobolectricTestRunner::class)
class J80MemberInfoTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own started server,
     * stopped in tearDown.
     */
    private val signIn = SignInServer("member1", "secret-1", "Hanako", "Yamada").start()
    // As DefaultComponent builds it: no cache, HurlStack, four network threads.
    private val queue = RequestQueue(NoCache(), BasicNetwork(HurlStack()), 4).apply { start() }

    @After
    fun tearDown() {
        // The queue's network threads and the server are stopped after every test, since each test
        // builds both anew.
        queue.stop()
        signIn.stop()
    }

    private fun getName(token: String): GetNameResult {
        val client = MemberInfoClient(MemberInfoClient.MemberInfoClientBuilder().apply { domain = signIn.domain() })
        client.accessToken = token
        val future = RequestFuture.newFuture<GetNameResult>()
        // The same future is both listeners: a success sets its value, and an error makes get()
        // throw ExecutionException.
        queue.add(client.createGetNameRequest(future, future))
        // Volley delivers on the main looper, which the test thread runs.
        Screen.settle(step = Duration.ofMillis(10)) { future.isDone }
        return future.get()
    }

    @Test
    fun nameIsReadIntoModel() {
        // The server accepts only tokens in this map, and "token-1" maps to member1, whose names
        // were given at construction.
        signIn.accessTokens["token-1"] = "member1"

        val name = getName("token-1")

        assertEquals("Hanako", name.firstName)
        assertEquals("Yamada", name.lastName)
        // takeRequest returns the first request the server recorded, the name request, and its
        // header has the token after "OAuth2".
        assertEquals("OAuth2 token-1", signIn.server.takeRequest().getHeader("Authorization"))
    }

    @Test
    fun engineErrorBodyBecomesMemberInformationException() {
        // getName returns only on success, and then the null fails at e!!. The expected path takes
        // the SDK exception from the ExecutionException's cause.
        val e = try {
            getName("unknown"); null
        } catch (e: ExecutionException) {
            e.cause as MemberInformationException
        }
        assertEquals("invalid_token", e!!.code)
        assertEquals("access token is not valid", e.message)
    }
}
