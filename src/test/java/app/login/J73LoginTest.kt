package app.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import app.account.TokenStore
import com.android.volley.AuthFailureError
import deviceinfo.DeviceInformation
import jp.co.valvilio.sdtd.user.NotLoggedInException
import jp.co.valvilio.sdtd.user.tokencache.EncryptedTokenCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.signin.SignInServer
import token.EngineTokenProvider
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import jp.co.valvilio.fashionAndroid.start.Screen

/** J73: login, token requests and logout through the SDK's login service, against the sign-in stand-in. */
@RunWith(RobolectricTestRunner::class)
class J73LoginTest {
    private val app = RuntimeEnvironment.getApplication()
    private val signIn = SignInServer("member1", "secret-1", "Hanako", "Yamada").start()
    /**
     * Collects broadcasts in the order they arrive; the tests read them with single() or last().
     */
    private val received = mutableListOf<Intent>()
    private lateinit var service: LoginServiceImpl

    @Before
    fun setUp() {
        // The application holder and device information are set first, before the component is
        // built.
        jp.co.valvilio.sdtd.deviceinformation.internal.ApplicationHolder.application = app
        DeviceInformation.environment = DeviceInformation.Environment(app)
        // The SDK is built as the app's DI builds it; the engine provider of the default auth type
        // points at the stand-in, as a caller-supplied provider does.
        val builder = SdkComponent.Builder(app)
        // This key is the auth type the tests later pass to requestToken.
        builder.authProviders["user__internal_jid"] = EngineTokenProvider.Builder().apply {
            tokenType = EngineTokenProvider.TokenType.JAPAN_ID
            clientId = "client"
            clientSecret = "client-secret"
            scopes = setOf("memberinfo_read_name")
            domain = signIn.domain()
        }.build()
        // The component is shared and global; tearDown resets it to null.
        SdkComponent.instance = DefaultComponent(builder)
        service = SdkComponent.instance.loginService
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { received += intent }
        }
        // Because the filter names the "package" scheme, it matches only intents whose data uses
        // that scheme.
        for (action in listOf("jp.co.valvilio.sdtd.user.APP_LOGIN", "jp.co.valvilio.sdtd.user.APP_LOGOUT")) {
            app.registerReceiver(receiver, IntentFilter(action).apply { addDataScheme("package") }, Context.RECEIVER_NOT_EXPORTED)
        }
    }

    @After
    fun tearDown() {
        signIn.stop()
        SdkComponent.instance = null
    }

    /** The SDK refuses the main thread; its calls run on a worker while the main looper turns. */
    private fun <T> offMain(call: () -> T): T =
        try { Screen.offMain(call) } catch (e: java.util.concurrent.ExecutionException) { throw e.cause!! }

    @Test
    fun loginStoresTokenAndBroadcastsLogin() {
        offMain { service.login("member1", "secret-1") }

        assertTrue(service.isLoggedIn)
        assertEquals("member1", service.userId)
        val cached = EncryptedTokenCache(app).allTokens.single()
        assertTrue(signIn.accessTokens.containsKey(cached.token))
        assertEquals("jp.co.valvilio.sdtd.user.APP_LOGIN", received.single().action)
        assertEquals("member1", received.single().getStringExtra("userId"))
        // A token request is answered from the cache.
        assertEquals(cached.token, offMain { service.requestToken<Any>("user__internal_jid").token })
    }

    @Test
    fun wrongPasswordStoresNothing() {
        try {
            // offMain rethrows the cause, so the catch below gets the AuthFailureError itself.
            // fail() throws an AssertionError, which this catch does not take.
            offMain { service.login("member1", "wrong") }
            fail()
        } catch (e: AuthFailureError) {
            assertEquals("username or password is wrong", e.message)
        }
        assertFalse(service.isLoggedIn)
        assertTrue(EncryptedTokenCache(app).allTokens.isEmpty())
        assertTrue(received.isEmpty())
        try {
            // No account was stored for the member, so TokenStore throws. Catching Exception does
            // not swallow fail(), because its AssertionError is not an Exception.
            offMain { TokenStore(app).getPassword("member1") }
            fail()
        } catch (e: Exception) {
            assertTrue(e is jp.co.valvilio.sdtd.user.account.AccountNotFoundException)
        }
    }

    @Test
    fun ssoLoginKeepsThePasswordForTheNextOne() {
        offMain { service.login("member1", "secret-1") }
        // The password login above leaves an account that the one-tap login can use.
        offMain { service.loginSso("member1") }
        // a second one-tap login still finds the member's password
        offMain { service.loginSso("member1") }
        assertEquals("secret-1", offMain { TokenStore(app).getPassword("member1") })
    }

    @Test
    fun logoutCancelsTokensAndBroadcastsLogout() {
        offMain { service.login("member1", "secret-1") }
        val token = EncryptedTokenCache(app).allTokens.single().token

        offMain { service.logout() }

        assertFalse(service.isLoggedIn)
        assertTrue(EncryptedTokenCache(app).allTokens.isEmpty())
        assertFalse(signIn.accessTokens.containsKey(token))
        // After logout getPassword returns null; with no account ever stored it throws instead.
        assertNull(offMain { TokenStore(app).getPassword("member1") })
        // last(), because the login broadcast arrived first.
        assertEquals("jp.co.valvilio.sdtd.user.APP_LOGOUT", received.last().action)
        try {
            // Once logged out, requestToken throws NotLoggedInException; the empty catch is the
            // passing path.
            offMain { service.requestToken<Any>("user__internal_jid") }
            fail()
        } catch (e: NotLoggedInException) {
        }
    }
}
