package jp.co.valvilio.sdtd.user.ui

import android.app.Activity
import android.app.ProgressDialog
import android.view.View
import app.home.HomeBoot
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import jp.co.valvilio.sdtd.user.MemberSignIn
import jp.co.valvilio.sdtd.user.tokencache.EncryptedTokenCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import stubs.fashion.FashionServer

/**
 * J49: a visitor taps the Favorites tab; the SDK's login screens that LoginSdkManager.startLogin opens log in against the
 * sign-in stand-in, and the app then fetches the member's token and opens the Favorites page.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J49LoginScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    @get:Rule
    val signIn = MemberSignIn()

    /** From the launcher: a gender, the Favorites tab; the SSO screen finds no stored account and hands over to the password screen; the user types and taps login. */
    private fun logIn(password: String, then: (MainActivity, SsoLoginActivity, PasswordLoginActivity) -> Unit) {
        val fashion = FashionServer.start()
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
            HomeBoot.tap(main, "Women")
            main.bottomBar.findViewById<View>(R.id.favorite_page_menu)!!.performClick()
            val sso = Robolectric.buildActivity(SsoLoginActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
            val next = signIn.settle { shadowOf(sso).nextStartedActivityForResult }
            val screen = Robolectric.buildActivity(PasswordLoginActivity::class.java, next.intent).setup().get()
            screen.userIdField.setText("member1")
            screen.passwordField.setText(password)
            screen.findViewById<View>(2131363064)!!.performClick()
            then(main, sso, screen)
        } finally {
            fashion.shutdown()
        }
    }

    @Test
    fun loginStoresTokenAndOpensFavorites() = logIn("secret-1") { main, sso, screen ->
        signIn.settle { screen.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("member1", signIn.server.accessTokens[EncryptedTokenCache(app).allTokens.single().token])
        // each screen hands its result back to the one that opened it
        shadowOf(sso).receiveResult(screen.intent, shadowOf(screen).resultCode, null)
        assertTrue(sso.isFinishing)
        shadowOf(main).receiveResult(sso.intent, shadowOf(sso).resultCode, null)
        signIn.settle { (main.stateHolder.currentDestination?.id == R.id.favorite_page_menu).takeIf { it } }
        assertEquals(true, main.loginSDKManager.loginDoneState.value)
        assertEquals(EncryptedTokenCache(app).allTokens.single().token, main.viewModel.tokenManager.getAccessToken()!!.accessToken)
        assertTrue(main.loginSDKManager.isLoggedIn())
    }

    @Test
    fun wrongPasswordShowsErrorAndStoresNothing() = logIn("wrong") { _, _, screen ->
        val dialog = signIn.settle { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it !is ProgressDialog } }
        assertEquals(app.getString(2132017671), shadowOf(dialog).message.toString())
        assertFalse(screen.isFinishing)
        assertTrue(EncryptedTokenCache(app).allTokens.isEmpty())
    }
}
