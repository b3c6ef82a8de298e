package account

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.login.DefaultComponent
import app.login.SdkComponent
import jp.co.valvilio.sdtd.deviceinformation.internal.ApplicationHolder
import jp.co.valvilio.sdtd.user.tokencache.EncryptedTokenCache
import jp.co.valvilio.sdtd.user.ui.SsoLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.signin.SignInServer
import java.util.concurrent.Executors

/** J75: the SSO screen offers the stored account under the member's name, and one tap logs in with its stored password. */
@RunWith(RobolectricTestRunner::class)
class J75StoredAccountTest {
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
    fun storedAccountIsOfferedAndLogsInWithOneTap() {
        Robolectric.setupContentProvider(ApplicationHolder::class.java)
        // as the app's graph builds the SDK (app.di2.LoginProviders)
        SdkComponent.instance = DefaultComponent(SdkComponent.Builder(app))
        val login = Executors.newSingleThreadExecutor().submit { SdkComponent.instance.loginService.login("member1", "secret-1") }
        settle { login.isDone }
        login.get()
        val first = EncryptedTokenCache(app).allTokens.single().token

        val screen = Robolectric.buildActivity(SsoLoginActivity::class.java).setup().get()
        settle { screen.selectedAccount != null }
        assertEquals("Continue as Hanako Yamada", screen.findViewById<TextView>(2131363064)!!.text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(2131363068)!!.visibility)

        screen.findViewById<View>(2131363064)!!.performClick()
        settle { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val second = EncryptedTokenCache(app).allTokens.single().token
        assertEquals("member1", signIn.accessTokens[second])
        assertFalse(signIn.accessTokens.containsKey(first))
    }
}
