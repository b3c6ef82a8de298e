package app.challenge

import com.google.common.hash.Hashing
import org.robolectric.RuntimeEnvironment
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J74: a challenge is fetched for the page and a proof-of-work challenge is solved. */
@RunWith(RobolectricTestRunner::class)
class J74ChallengeTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private fun service() = DefaultChallengeService().apply {
        context = RuntimeEnvironment.getApplication()
        baseUrl = server.url("/v1.0/").toString()
        pageId = "page-1"
    }

    @Test
    fun proofOfWorkChallengeIsSolved() {
        server.enqueue(MockResponse().setBody("""{"result":{"ctype":127,"cid":"envelope-1"}}"""))
        server.enqueue(MockResponse().setBody("""{"mask":"7","key":"abc","seed":42}"""))

        val challenge = service().fetchChallenge(3) as DefaultChallengeService.ChallengeImpl

        val challengeRequest = server.takeRequest()
        assertEquals("/v1.0/get/challenge", challengeRequest.path)
        assertTrue(challengeRequest.body.readUtf8().contains("\"pid\":\"page-1\""))
        assertEquals("/v1.0/get/parameters?cid=envelope-1", server.takeRequest().path)
        assertEquals("page-1", challenge.pageId)
        assertEquals("envelope-1", challenge.sealedEnvelope)
        assertEquals(127, challenge.type)
        // The guess keeps the key as its prefix, fills 16 characters from the alphabet, and its
        // hash with the seed hits the target.
        val guess = challenge.guess!!
        assertEquals(16, guess.length)
        assertTrue(guess.startsWith("abc"))
        assertTrue(guess.substring(3).all { it.isLetterOrDigit() })
        // the answer is valid: the top 16 bits of its MurmurHash3 (x64, 128) with the seed are the mask
        assertEquals(7L, Hashing.murmur3_128(42).hashBytes(guess.toByteArray(Charsets.US_ASCII)).asLong() ushr 48)
    }

    @Test
    fun typeZeroNeedsNoSolving() {
        server.enqueue(MockResponse().setBody("""{"result":{"ctype":0,"cid":"envelope-2"}}"""))

        val challenge = service().fetchChallenge(3)!!

        assertEquals("", challenge.guess)
        assertEquals(1, server.requestCount)
    }

    @Test(expected = java.io.IOException::class)
    fun missingRequiredFieldFails() {
        // cid is @Required: a challenge without it is rejected instead of read as null.
        server.enqueue(MockResponse().setBody("""{"result":{"ctype":0}}"""))
        service().fetchChallenge(3)
    }
}
