/*
 * Runs two Ranking checks. The first creates RankingViewModel from the app component's factory
 * with FashionServer and SignInServer running, fetches one ranking, and checks the order and item
 * URLs. The second boots the home screen, taps the Ranking tab, and waits until the
 * RankingFragment's web view has loaded a URL.
 */
package ranking

import android.view.View
import app.home.HomeBoot
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.ranking.RankingFragment
import android.os.Looper
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.fashion.FashionServer
import stubs.signin.SignInServer
import ui.webview.base.RakutenUrls
import jp.co.valvilio.fashionAndroid.start.Screen

/** J45: the Ranking tab opens the ranking web page; the ranking grid's view model, from the app's factory, loads a gender's category ranking over the anonymous token. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J45RankingTest {

    @Test
    fun rankingOfMensTopsArrivesMostPopularFirst() {
        val fashion = FashionServer.start()
        val signIn = SignInServer("member1", "secret-1", "Hanako", "Yamada").startTls()
        try {
            // Creating the view model through the app's factory gives it the same dependencies the
            // app's graph provides.
            val viewModel = FashionApp.appComponent.viewModelFactoryProvider.get().create(RankingViewModel::class.java)
            viewModel.fetchRanking("2", "100")
            // The condition compares to false rather than testing for not-true, so a loading value
            // that is still null keeps the wait going.
            Screen.settle { viewModel.loading.value == false }
            val items = viewModel.rankingItems.value!!
            assertEquals(listOf("M001", "M003", "M005"), items.map { it.modelCd })
            // ordinalText gives the rank as text starting at "1", in arrival order.
            assertEquals(listOf("1", "2", "3"), items.map { it.ordinalText })
            assertEquals(RakutenUrls.buildItemUrl("M001", null, null), items[0].itemUrl) // the builder the home rows use
        } finally {
            // Both servers are stopped in finally whether or not the assertions pass.
            signIn.stop()
            fashion.shutdown()
        }
    }

    @Test
    fun rankingTabOpensTheRankingPage() = HomeBoot.home { activity, _, _ ->
        activity.bottomBar.findViewById<View>(R.id.ranking_page_menu)!!.performClick()
        // The safe cast and the null-checks keep the condition false while another fragment is
        // shown or the web view has not loaded anything yet.
        HomeBoot.settle({ (activity.findHostChildFragment() as? RankingFragment)?.binding?.webView?.let { shadowOf(it).lastLoadedUrl } != null })
        val page = activity.findHostChildFragment() as RankingFragment
        assertEquals("https://shop.example/ranking/", shadowOf(page.binding.webView).lastLoadedUrl)
    }
}
