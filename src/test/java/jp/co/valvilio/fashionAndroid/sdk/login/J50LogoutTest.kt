/*
 * Logs a member in through the MemberSignIn rule, then drives LogoutActivityCompat. One test
 * clicks the dialog's positive button and checks four things: the result code, the SDK's login
 * state, the encrypted token cache and the server's live tokens. The other test runs the screen
 * through a stop and restart, then counts the fragments tagged "logout".
 */
package jp.co.valvilio.fashionAndroid.sdk.login

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import app.login.SdkComponent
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
import org.robolectric.shadows.ShadowDialog

/** J50: confirming the logout screen's dialog logs out: the tokens are cancelled and cleared, and the screen closes with OK. */
@RunWith(RobolectricTestRunner::class)
class J50LogoutTest {
    private val app = RuntimeEnvironment.getApplication()
    @get:Rule
    val signIn = MemberSignIn()

    @Test
    fun confirmedLogoutClearsTokensAndClosesScreen() {
        // logIn returns the access token, which is checked on the server after the logout.
        val token = signIn.logIn(app)

        val screen = Robolectric.buildActivity(LogoutActivityCompat::class.java).setup().get()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // takeIf turns false into null, so the lambda yields a value only once the screen is
        // finishing.
        signIn.settle { screen.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertFalse(SdkComponent.instance.loginService.isLoggedIn)
        assertTrue(EncryptedTokenCache(app).allTokens.isEmpty())
        // The server no longer holds the logged-in token, so the cancel reached it and did not
        // just clear the local cache.
        assertFalse(signIn.server.accessTokens.containsKey(token))
    }

    @Test
    fun returningToLogoutScreenKeepsOneDialog() {
        signIn.logIn(app)

        val controller = Robolectric.buildActivity(LogoutActivityCompat::class.java).setup()
        // A full pause, stop, restart, start and resume cycle runs onStart and onResume again.
        // Idling the main looper then runs any pending fragment transactions before the count.
        controller.pause().stop().restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it.tag == "logout" })
    }
}
