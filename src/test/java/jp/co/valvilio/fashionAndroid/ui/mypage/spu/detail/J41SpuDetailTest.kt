package jp.co.valvilio.fashionAndroid.ui.mypage.spu.detail

import jp.co.valvilio.fashionAndroid.start.Screen
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import jp.co.valvilio.fashionAndroid.models.datas.SpuCampaign
import jp.co.valvilio.fashionAndroid.models.datas.SpuCampaignHeader
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.MemberStart
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J41: a campaign tapped on my page opens the SPU detail screen: my page's campaigns under their base and bonus totals, with a footer. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J41SpuDetailTest {

    @Test
    fun campaignTappedOnMyPageListsTheCampaignsUnderTheirTotals() = MemberStart.loggedIn { main, _, _ ->
        val page = MemberStart.myPage(main)
        while (shadowOf(main).nextStartedActivity != null) Unit // the login screens' starts
        MemberStart.tap(MemberStart.byText(page.requireView(), "Pay with the card")!!)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(SpuDetailActivity::class.java.name, started.component!!.className)

        val activity = Robolectric.buildActivity(SpuDetailActivity::class.java, started).setup().get()
        MemberStart.settle(1_000)
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val list = (host.childFragmentManager.fragments.single() as SpuDetailFragment).binding.recyclerView
        MemberStart.layOut(activity.window.decorView)
        list.scrollToPosition(0) // the list opens at the tapped campaign
        MemberStart.layOut(activity.window.decorView)
        // [base total, its campaign, bonus total, its two campaigns, footer]
        assertEquals(6, list.adapter!!.itemCount)
        val shown = MemberStart.texts(list)
        assertTrue(shown.toString(), shown.containsAll(listOf("1 point per 100 yen", "Pay with the card", "Shop in the app")))
        // the base total (the qualified base campaign) and the bonus total (the qualified card, not the app)
        assertTrue(shown.toString(), shown.containsAll(listOf("1 times the merchant points", "2 times the merchant points")))
        // a column under the toolbar; each campaign's name beside its rate
        Screen.assertApart(activity.window.decorView, "Point-up programme", "1 times the merchant points", "1 point per 100 yen",
            "2 times the merchant points", "Pay with the card", "2", "Shop in the app", "0.5")
    }

    @Test
    fun aTappedCampaignOfNeitherTotalOpensTheScreenWithItsFooter() {
        // a start-point campaign gets no row under the base or bonus total
        val campaign = SpuCampaign(SpuCampaignHeader(id = "startPointCampaigns"), title = "Start bonus")
        val intent = Intent(RuntimeEnvironment.getApplication(), SpuDetailActivity::class.java)
            .putExtra("SELECTED_CAMPAIGN", campaign)
            .putParcelableArrayListExtra("SPU_CAMPAIGN", arrayListOf(campaign))
        val activity = Robolectric.buildActivity(SpuDetailActivity::class.java, intent).setup().get()
        MemberStart.settle(1_000)
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val list = (host.childFragmentManager.fragments.single() as SpuDetailFragment).binding.recyclerView
        assertEquals(1, list.adapter!!.itemCount)
    }
}
