package jp.co.valvilio.sdtd.user.ui

import android.app.ProgressDialog
import android.view.View
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.start.MemberStart
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.start.Screen
import jp.co.valvilio.sdtd.user.tokencache.EncryptedTokenCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/**
 * J49: a visitor taps the Favorites tab; the SDK's login screens that LoginSdkManager.startLogin opens log in against the
 * sign-in stand-in (each screen hands its result back to its opener), and the app then fetches the member's token and
 * opens the Favorites page. A wrong password keeps the password screen with the SDK's error and stores nothing.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J49LoginScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun loginStoresTokenAndOpensFavorites() = MemberStart.loggedIn { main, _, _ ->
        MemberStart.settle { main.stateHolder.currentDestination?.id == R.id.favorite_page_menu }
        assertEquals(R.id.favorite_page_menu, main.stateHolder.currentDestination?.id)
        val token = EncryptedTokenCache(app).allTokens.single().token
        assertEquals("member1", MemberStart.signIn.accessTokens[token])
        assertEquals(true, main.loginSDKManager.loginDoneState.value)
        assertEquals(token, main.viewModel.tokenManager.getAccessToken()!!.accessToken)
        assertTrue(main.loginSDKManager.isLoggedIn())
    }

    @Test
    fun wrongPasswordShowsErrorAndStoresNothing() = MemberStart.visitor { main, _, _ ->
        main.bottomBar.findViewById<View>(R.id.favorite_page_menu)!!.performClick()
        val (_, screen) = MemberStart.loginScreens(main, "wrong")
        val dialog = Screen.await { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it !is ProgressDialog } }
        assertEquals(app.getString(2132017671), shadowOf(dialog).message.toString())
        assertFalse(screen.isFinishing)
        assertTrue(EncryptedTokenCache(app).allTokens.isEmpty())
    }
}
