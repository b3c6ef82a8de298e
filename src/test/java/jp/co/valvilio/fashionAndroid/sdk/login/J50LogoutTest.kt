package jp.co.valvilio.fashionAndroid.sdk.login

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import app.login.DefaultComponent
import app.login.SdkComponent
import jp.co.valvilio.sdtd.deviceinformation.internal.ApplicationHolder
import jp.co.valvilio.sdtd.user.tokencache.EncryptedTokenCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.signin.SignInServer
import java.util.concurrent.Executors

/** J50: confirming the logout screen's dialog logs out: the tokens are cancelled and cleared, and the screen closes with OK. */
@RunWith(RobolectricTestRunner::class)
class J50LogoutTest {
    private val app = RuntimeEnvironment.getApplication()
    private val signIn = SignInServer("member1", "secret-1", "Hanako", "Yamada").startTls()

    @After
    fun tearDown() {
        signIn.stop()
        SdkComponent.instance = null
    }

    private fun settle(done: () -> Boolean) {
        for (i in 0 until 6000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        error("timed out")
    }

    @Test
    fun confirmedLogoutClearsTokensAndClosesScreen() {
        Robolectric.setupContentProvider(ApplicationHolder::class.java)
        // as the app's graph builds the SDK (app.di2.LoginProviders)
        SdkComponent.instance = DefaultComponent(SdkComponent.Builder(app))
        val service = SdkComponent.instance.loginService
        val login = Executors.newSingleThreadExecutor().submit { service.login("member1", "secret-1") }
        settle { login.isDone }
        login.get()
        val token = EncryptedTokenCache(app).allTokens.single().token

        val screen = Robolectric.buildActivity(LogoutActivityCompat::class.java).setup().get()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        settle { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertFalse(service.isLoggedIn)
        assertTrue(EncryptedTokenCache(app).allTokens.isEmpty())
        assertFalse(signIn.accessTokens.containsKey(token))
    }
}
