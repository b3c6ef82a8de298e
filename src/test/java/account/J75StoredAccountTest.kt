/*
 * A Robolectric test of the one-tap login: the MemberSignIn rule first logs a member in, which
 * stores an account on the device. SsoLoginActivity is then built and waited on until it has
 * picked an account. The test checks its continue button's text and another view's visibility,
 * clicks the button and waits for the screen to finish. It then requires RESULT_OK, exactly one
 * cached token that the server maps to member1, and that the first login's token is no longer
 * among the server's tokens.
 */
package account

import android.app.Activity
import android.view.View
import android.widget.TextView
import jp.co.valvilio.sdtd.user.MemberSignIn
import jp.co.valvilio.sdtd.user.tokencache.EncryptedTokenCache
import jp.co.valvilio.sdtd.user.ui.SsoLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J75: the SSO screen offers the stored account under the member's name, and one tap logs in with its stored password. */
@RunWith(RobolectricTestRunner::class)
class J75StoredAccountTest {
    private val app = RuntimeEnvironment.getApplication()
    @get:Rule
    val signIn = MemberSignIn()

    @Test
    fun storedAccountIsOfferedAndLogsInWithOneTap() {
        val first = signIn.logIn(app)

        val screen = Robolectric.buildActivity(SsoLoginActivity::class.java).setup().get()
        // The screen fills selectedAccount after setup, so the text checks below wait for settle
        // to see a value first.
        signIn.settle { screen.selectedAccount }
        assertEquals("Continue as Hanako Yamada", screen.findViewById<TextView>(2131363064)!!.text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(2131363068)!!.visibility)

        screen.findViewById<View>(2131363064)!!.performClick()
        // takeIf turns false into null, so the block gives a value only once the click's login has
        // finished the activity.
        signIn.settle { screen.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // single() throws if the cache holds no token or more than one.
        val second = EncryptedTokenCache(app).allTokens.single().token
        assertEquals("member1", signIn.server.accessTokens[second])
        // The old token is gone and the new one is the member's, so the tap made a fresh login
        // rather than reusing the first session.
        assertFalse(signIn.server.accessTokens.containsKey(first))
    }
}
