package app.login3

import android.os.Looper
import app.DaggerAppComponent
import app.login.SdkComponent
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.signin.SignInServer
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import jp.co.valvilio.fashionAndroid.start.Screen.offMain

/** J54: the SDK's logout broadcast reaches the receiver FashionApp registers, which ends the app's session. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J54UserBroadcastTest {
    private val signIn = SignInServer("member1", "secret-1", "Hanako", "Yamada").startTls()

    @After
    fun tearDown() {
        signIn.stop()
    }

    @Test
    fun sdkLogoutClearsCookiesGuestCartAndLoginState() {
        val graph = FashionApp.appComponent as DaggerAppComponent
        val service = SdkComponent.instance.loginService
        offMain { service.login("member1", "secret-1") }
        val preferences = graph.preferenceUtilsProvider.get()
        preferences.saveGuestCart(1L, "cart-1")
        CookieStorage.setCartKeyCookie("cart-1", null)

        offMain { service.logout() }

        assertNull(CookieStorage.getCartKey())
        assertNull(preferences.getObject("key_guest_cart_key", String::class.java))
        assertEquals(true, graph.loginSdkManagerProvider.get().logoutState.value)
    }
}
