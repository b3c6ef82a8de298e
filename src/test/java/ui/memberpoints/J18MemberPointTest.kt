package ui.memberpoints

import android.view.View
import app.home.HomeBoot
import app.home.loginSection
import app.home.memberPointSection
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.sdtd.user.ui.PasswordLoginActivity
import jp.co.valvilio.sdtd.user.ui.SsoLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J18: a visitor's home feed shows the login card (its message and the word to log in) and not the
 * member points; after the app's own login as member1 (Favorites tab, the SDK's login screens) and
 * back, the feed shows the member points card with the stand-in member's name and points instead.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J18MemberPointTest {
    @Test
    fun loginCardForAVisitorMemberPointsAfterLogin() = HomeBoot.home { main, top, _ ->
        assertEquals(View.VISIBLE, top.binding.loginSection.visibility)
        assertEquals(top.loginCardView, top.binding.loginSection.getChildAt(0))
        assertTrue(top.loginCardView.height > 0 && top.loginCardView.binding.leftPanel.childCount > 0)
        assertEquals(View.GONE, top.binding.memberPointSection.visibility)

        main.bottomBar.findViewById<View>(R.id.favorite_page_menu)!!.performClick()
        HomeBoot.settle(ms = 300)
        val sso = Robolectric.buildActivity(SsoLoginActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        HomeBoot.settle({ shadowOf(sso).peekNextStartedActivityForResult() != null })
        val screen = Robolectric.buildActivity(PasswordLoginActivity::class.java, shadowOf(sso).nextStartedActivityForResult.intent).setup().get()
        screen.userIdField.setText("member1")
        screen.passwordField.setText("secret-1")
        screen.findViewById<View>(2131363064)!!.performClick()
        HomeBoot.settle({ screen.isFinishing })
        shadowOf(sso).receiveResult(screen.intent, shadowOf(screen).resultCode, null)
        shadowOf(main).receiveResult(sso.intent, shadowOf(sso).resultCode, null)
        HomeBoot.settle({ main.stateHolder.currentDestination?.id == R.id.favorite_page_menu })
        main.onBackPressedDispatcher.onBackPressed()
        HomeBoot.settle({ top.isResumed && top.binding.memberPointSection.visibility == View.VISIBLE && top.memberPointView.binding.firstText.text.isNotEmpty() })
        assertEquals(View.GONE, top.binding.loginSection.visibility)
        val card = top.memberPointView.binding
        assertEquals("Yamada Hanako", card.firstText.text.toString())
        // the catalog's member: 1,200 fixed and 150 term points
        assertTrue(card.thirdText.text.toString(), card.thirdText.text.contains("1,350") || card.thirdText.text.contains("1350"))
    }
}
