/*
 * Exercises PnpClient against a PushPlatformServer that knows one client id and secret. The call
 * helper adds a path and form pairs to a request, executes it, and passes the JSON body to
 * PnpResponseChecker.checkForError, so an error from the platform fails the test. The first test
 * covers register, deny types and unregister on the "rae" API type. The second covers registering
 * on "apic" and a wrong secret.
 */
package pnp.api

import app.push2.ConsentChoice
import com.valvilio.tech.mobile.push.api.PnpException
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.push.PushPlatformServer

/** J81: the PNP client registers a device, sets and reads its deny types on the push platform stand-in. */
@RunWith(RobolectricTestRunner::class)
class J81PnpClientTest {
    private lateinit var server: PushPlatformServer

    @Before
    fun start() {
        // The server accepts exactly one client: "fashion-app" with "fashion-secret".
        server = PushPlatformServer(mapOf("fashion-app" to "fashion-secret")).start()
    }

    @After
    fun stop() = server.shutdown()

    /**
     * An apiType of "rae" picks the primary base URL and any other value picks the secondary one.
     * Every client gets the same id, device id, access token and NON_MEMBER service config; only
     * the secret can vary.
     */
    private fun client(apiType: String, secret: String = "fashion-secret") = PnpClient.PnpClientBuilder().apply {
        httpClient = OkHttpClient()
        baseUrl = if (apiType == "rae") "https://primary.example" else "https://secondary.example"
        clientId = "fashion-app"
        clientSecret = secret
        deviceId = "fcm-token-1"
        accessToken = "access-1"
        this.apiType = apiType
        serviceConfig = app.push2.MembershipType.NON_MEMBER
    }.build()

    /**
     * Form pairs are added as query parameters in the order given. The !! on the response and its
     * body turn a missing answer into a test failure.
     */
    private fun call(client: PnpClient, request: PnpRequest, path: String, vararg form: Pair<String, String>) {
        request.appendPath(path)
        form.forEach { request.queryParams.add(it.first, it.second) }
        PnpResponseChecker.checkForError(JSONObject(client.execute(request)!!.body!!.string()))
    }

    @Test
    fun registersSetsAndReadsDenyTypes() {
        val client = client("rae")
        call(client, PnpTokenRequest(client), "engine/api/PNPAndroid/RegisterDevice/20160301",
            "opts" to """{"type":"set_tags","body":{"mode":"append|update","tags":{"news":true}}}""")
        // The server keys its devices by device id, so the registered tags show up under
        // "fcm-token-1".
        assertTrue(server.devices.getValue("fcm-token-1").tags.getBoolean("news"))

        call(client, PnpCredentialRequest(client, 0), "engine/api/PNPAndroid/UpdateDenyType/20160301",
            "pushtype" to "marketing=1&restock=0")
        // The value 1 reads back as DENY and 0 as ACCEPT, for example marketing=1 gives DENY and
        // restock=0 gives ACCEPT.
        assertEquals(mapOf("marketing" to ConsentChoice.DENY, "restock" to ConsentChoice.ACCEPT), client.checkDenyType().denyTypes)

        call(client, PnpSimpleRequest(client), "engine/api/PNPAndroid/UnregisterDevice/20160301")
        assertFalse(server.devices.containsKey("fcm-token-1"))
    }

    @Test
    fun apicFamilyAndPlatformErrors() {
        val apic = client("apic")
        call(apic, PnpTokenRequest(apic), "pnp/non-member/register-android/api/register/android")
        // A device registered with no deny types yields an empty map.
        assertEquals(emptyMap<String, ConsentChoice>(), apic.checkDenyType().denyTypes)
        try {
            // With the wrong secret, checkDenyType must throw a PnpException carrying code "401".
            // fail() catches the case where no exception is thrown.
            client("apic", secret = "wrong").checkDenyType()
            fail("a wrong client secret must fail")
        } catch (e: PnpException) {
            assertEquals("401", e.code)
        }
    }
}
