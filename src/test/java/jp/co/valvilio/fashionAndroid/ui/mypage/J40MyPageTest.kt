package jp.co.valvilio.fashionAndroid.ui.mypage

import android.content.DialogInterface
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import app.constants.MyPageMenuItem
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.sdk.login.LogoutActivityCompat
import jp.co.valvilio.fashionAndroid.start.MemberStart
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.start.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import jp.co.valvilio.sdtd.user.ui.SsoLoginActivity
import jp.co.valvilio.fashionAndroid.ui.mypage.permission.NotificationSettingFragment
import jp.co.valvilio.fashionAndroid.ui.webview.WebViewType2Fragment

/**
 * J40: a visitor opens my page's link at launch and logs in as it asks; my page then opens: name and rank on the card in
 * the rank's colour, each figure beside its label, the SPU rate and the member's menu, apart under the toolbar. The page
 * loads once and then stays, until a pull loads it once more. A tap on the card's name opens the member's page in the
 * web view; the footer's settings link opens the notification settings; after the logout the login card's "Log in"
 * asks for the login.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J40MyPageTest {

    @Test
    fun memberSeesTheirNamePointsAndMenu() = MemberStart.loggedIn("example-app://mypage") { main, _, _ ->
        val page = MemberStart.loadedMyPage(main)
        val shown = MemberStart.texts(page.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Yamada Hanako", "Gold", "1,350 pts", "Your points rate: 3 times")))
        // name and rank drawn on the card in the rank's colour, in a colour of their own
        val gold = ContextCompat.getColor(main, R.color.rank_bg_gold)
        for (text in listOf("Yamada Hanako", "Gold")) {
            val view = MemberStart.byText(page.requireView(), text) as TextView
            val under = generateSequence(view as View) { it.parent as? View }.firstNotNullOfOrNull { (it.background as? ColorDrawable)?.color }
            assertEquals(text, gold, under)
            assertNotEquals(text, gold, view.currentTextColor)
        }
        // each figure on its label's row, after it
        for ((label, figure) in listOf("Points" to "1,350 pts", "Limited-time points" to "150 pts", "Cash" to "500 pts")) {
            val (l, f) = listOf(label, figure).map { MemberStart.byText(page.requireView(), it)!!.let { v -> IntArray(2).also(v::getLocationOnScreen).let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } } }
            assertTrue("$label $l $figure $f", l.right <= f.left && f.centerY() in l.top..l.bottom)
        }
        assertEquals(View.VISIBLE, page.binding.frameMiddle.visibility) // the membership card, not the login card
        assertEquals(MyPageMenuItem.values().filter { it.showLogin }, page.adapter.items)
        assertEquals("Up to 15 times the points", page.spuWidget.viewModel.maxPointText.value)
        // a column under the toolbar: the card, the campaigns, the menu; at its end each row's label beside its value and the footer's two links
        Screen.assertApart(page.requireView(), "My page", "1,350 pts", "Up to 15 times the points", "Pay with the card", "Shopping information")
        (page.binding.recyclerView.parent.parent as NestedScrollView).let { it.scrollTo(0, it.getChildAt(0).height - it.height) }
        MemberStart.layOut(main.window.decorView)
        Screen.assertApart(page.requireView(), "My page", "Version", "3.6.1", "Log out", "Notifications")
        val (label, version) = listOf("Version", "3.6.1").map { IntArray(2).also(MemberStart.byText(page.requireView(), it)!!::getLocationOnScreen)[0] }
        assertTrue("$label $version", label < version) // the row's label, then its value

        var loads = 0
        page.viewModel.loadSucceeded.observe(page.viewLifecycleOwner) { loads++ } // the load so far comes at once
        MemberStart.settle(3_000)
        assertEquals(1, loads)
        val layout = page.binding.lottieRefreshLayout
        layout.triggerListeners.forEach { it() } // as a pull past the trigger
        MemberStart.settle(3_000)
        assertEquals(2, loads)
        assertEquals(false, layout.isRefreshing)

        MemberStart.tap(MemberStart.byText(page.requireView(), "Yamada Hanako")!!) // the card's name opens the member's page in the web view
        MemberStart.settle { MemberStart.shown<WebViewType2Fragment>(main) != null }
        assertEquals("https://my.shop.example/?scid=wi_grp_gmx_myr_brn_rgh_sp", MemberStart.shown<WebViewType2Fragment>(main)?.arguments?.getString("url"))
        main.onBackPressedDispatcher.onBackPressed()
        MemberStart.tap(MemberStart.footerLink(MemberStart.loadedMyPage(main), "Notification settings"))
        MemberStart.settle { MemberStart.shown<NotificationSettingFragment>(main) != null }
        assertNotNull(MemberStart.shown<NotificationSettingFragment>(main)) // the footer's settings link opens the settings
        main.onBackPressedDispatcher.onBackPressed()
        // the member logs out by the menu's row (touched at the page's end, above the tabs) and its dialog: the page shows the
        // login card, whose button asks for the login
        val again = MemberStart.loadedMyPage(main)
        (again.binding.recyclerView.parent.parent as NestedScrollView).let { it.scrollTo(0, it.getChildAt(0).height) }
        MemberStart.touch(MemberStart.menuRow(again.binding.recyclerView, "Log out")!!)
        val logout = Robolectric.buildActivity(LogoutActivityCompat::class.java, shadowOf(main).nextStartedActivity).setup().get()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        MemberStart.settle { logout.isFinishing && again.binding.frameTop.isShown }
        MemberStart.tap(MemberStart.byText(again.binding.frameTop, "Log in")!!)
        assertEquals(SsoLoginActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component?.className)
    }
}
