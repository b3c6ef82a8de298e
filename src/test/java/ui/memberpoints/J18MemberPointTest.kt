package ui.memberpoints

import android.view.View
import app.home.HomeBoot
import app.home.TopFragment
import app.home.loginSection
import app.home.memberPointSection
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.MemberStart
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.start.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * J18: a visitor's home feed shows the login card, and its home request asks for no member points;
 * the card's "Log in" opens the app's login, and after it as member1 the home shows the member
 * points card with the stand-in member's points and name in place of the card.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J18MemberPointTest {
    @Test
    fun loginCardLogsInAndTheHomeShowsTheMemberPoints() = MemberStart.loggedIn(ask = { main ->
        val top = Screen.await { MemberStart.shown<TopFragment>(main)?.takeIf { it.homeViewModel.homeScreenResponse.value != null } }
        assertEquals(View.VISIBLE, top.binding.loginSection.visibility)
        assertEquals(View.GONE, top.binding.memberPointSection.visibility)
        MemberStart.loginCard(main)
    }) { main, backend, _ ->
        // the visitor's home request (the first) asked for neither member points nor browsing history
        assertEquals(emptySet<String>(), backend.homeFeaturesAsked.first() intersect setOf("memberPointInfo", "browsingHistoryInfo"))
        val top = MemberStart.shown<TopFragment>(main)!!
        HomeBoot.settle({ top.memberPointView.binding.firstText.text.isNotEmpty() })
        assertEquals(View.GONE, top.binding.loginSection.visibility)
        // the catalog's member: 1,200 fixed and 150 term points
        assertEquals(listOf("1350 pt", "(150 pt expiring)", "Yamada Hanako"), Screen.texts(top.binding.memberPointSection))
    }
}
