/*
 * Checks that a logout started inside the login SDK ends the member's session in the app, under
 * Robolectric with FashionApp as the application. The test starts logged in and puts a guest cart
 * in preferences and the cookie store. It waits until the push registration holds the member's
 * access token, logs out off the main thread, then waits until the registration holds the
 * anonymous token. It then checks the cart key, the logout state, the token manager and a push
 * deny-type read.
 */
package app.login3

import app.DaggerAppComponent
import app.login.SdkComponent
import app.push.RegistrationCache
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.MemberStart
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.start.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import jp.co.valvilio.fashionAndroid.start.Screen.offMain

/**
 * J54: the SDK's logout broadcast reaches the receiver FashionApp registers, which ends the app's session: the member
 * who logged in from the launcher leaves no token behind, and the device registers again as a visitor, whose push
 * settings (J81) read.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J54UserBroadcastTest {

    @Test
    fun sdkLogoutEndsTheMembersSession() = MemberStart.loggedIn { _, _, _ ->
        val app = RuntimeEnvironment.getApplication()
        // The cast exposes the generated component's provider fields, so the test can reach the
        // objects in the app's graph.
        val graph = FashionApp.appComponent as DaggerAppComponent
        val tokens = graph.tokenManagerProvider.get()
        val preferences = graph.preferenceUtilsProvider.get()
        // A guest cart in both places gives the logout something to clear, and the asserts below
        // expect both gone.
        preferences.saveGuestCart(1L, "cart-1")
        CookieStorage.setCartKeyCookie("cart-1", null)
        // Waiting for the member's token first means the later switch to the anonymous token is
        // caused by the logout.
        MemberStart.settle { RegistrationCache.loadModel(app)?.accessToken == tokens.getAccessToken()?.accessToken }

        // The logout call runs off the main thread, and the settle after it waits on the
        // registration rather than on the call.
        offMain { SdkComponent.instance.loginService.logout() }
        MemberStart.settle { RegistrationCache.loadModel(app)?.accessToken == tokens.getAnonymousToken()?.accessToken }

        assertNull(CookieStorage.getCartKey())
        assertNull(preferences.getObject("key_guest_cart_key", String::class.java))
        assertEquals(true, graph.loginSdkManagerProvider.get().logoutState.value)
        assertNull(tokens.getAccessToken())
        assertEquals(tokens.getAnonymousToken()!!.accessToken, RegistrationCache.loadModel(app)!!.accessToken)
        // Either callback sets read, so the assert passes only when a map came back, and otherwise
        // prints what was read.
        var read: Any? = null
        graph.pushSDKManagerProvider.get().getDenyType({ read = it }, { read = it })
        assertTrue(Screen.await { read }.toString(), read is Map<*, *>)
    }
}
