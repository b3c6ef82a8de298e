package jp.co.valvilio.sdtd.user.ui

import android.app.Activity
import android.app.ProgressDialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.DaggerAppComponent
import app.di2.ApiModule
import app.di2.AppModule
import app.di2.ApplicationHolder2
import app.di2.AuthModule
import app.di2.CacheModule
import app.di2.NetworkModule
import app.di2.OkHttpModule
import app.login.SdkComponent
import app.push.AppUtils
import jp.co.valvilio.sdtd.deviceinformation.internal.ApplicationHolder
import jp.co.valvilio.sdtd.user.MemberSignIn
import jp.co.valvilio.sdtd.user.tokencache.EncryptedTokenCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** J49: the SDK's login screens, as LoginSdkManager.startLogin opens them, log in against the sign-in stand-in. */
@RunWith(RobolectricTestRunner::class)
class J49LoginScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    @get:Rule
    val signIn = MemberSignIn()

    /** The SSO screen finds no stored account and hands over to the password screen; the user types and taps login. */
    private fun logIn(password: String): PasswordLoginActivity {
        SdkComponent.instance = null
        Robolectric.setupContentProvider(ApplicationHolder::class.java)
        val graph = DaggerAppComponent(ApplicationHolder2(app), AuthModule(), CacheModule(), NetworkModule(), OkHttpModule(), ApiModule(), AppUtils(), AppModule())
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        graph.loginSdkManagerProvider.get().startLogin(host, 0)
        val sso = Robolectric.buildActivity(SsoLoginActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
        val next = signIn.settle { shadowOf(sso).nextStartedActivityForResult }
        val screen = Robolectric.buildActivity(PasswordLoginActivity::class.java, next.intent).setup().get()
        screen.userIdField.setText("member1")
        screen.passwordField.setText(password)
        screen.findViewById<View>(2131363064)!!.performClick()
        return screen
    }

    @Test
    fun loginStoresTokenAndFinishesOk() {
        val screen = logIn("secret-1")

        signIn.settle { screen.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("member1", signIn.server.accessTokens[EncryptedTokenCache(app).allTokens.single().token])
    }

    @Test
    fun wrongPasswordShowsErrorAndStoresNothing() {
        val screen = logIn("wrong")

        val dialog = signIn.settle { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it !is ProgressDialog } }
        assertEquals(app.getString(2132017671), shadowOf(dialog).message.toString())
        assertFalse(screen.isFinishing)
        assertTrue(EncryptedTokenCache(app).allTokens.isEmpty())
    }
}
