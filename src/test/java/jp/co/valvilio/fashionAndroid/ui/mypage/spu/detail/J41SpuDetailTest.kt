package jp.co.valvilio.fashionAndroid.ui.mypage.spu.detail

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.models.datas.SpuCampaign
import jp.co.valvilio.fashionAndroid.models.datas.SpuCampaignHeader
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import jp.co.valvilio.fashionAndroid.start.Screen.texts

/** J41: the SPU detail screen lists my page's campaigns under a base and a bonus total, with a footer. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J41SpuDetailTest {

    @Test
    fun listsCampaignsUnderTheirTotals() {
        val base = SpuCampaignHeader(id = "spuBasePoint", title = "Everyday points")
        val bonus = SpuCampaignHeader(id = "bonusPoint", title = "Bonus points")
        val campaigns = arrayListOf(
            SpuCampaign(base, subtitle = "Member", rate = 1.0), SpuCampaign(base, subtitle = "Card", rate = 2.0),
            SpuCampaign(bonus, subtitle = "App", rate = 0.5))
        val intent = Intent(RuntimeEnvironment.getApplication(), SpuDetailActivity::class.java)
            .putParcelableArrayListExtra("SPU_CAMPAIGN", campaigns)
            .putExtra("SPU_MEMBER_TOTAL_BASE_POINTS", 3.0).putExtra("SPU_MEMBER_TOTAL_CAMPAIGN_POINTS", 1.5)
        val activity = Robolectric.buildActivity(SpuDetailActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val list = (host.childFragmentManager.fragments.single() as SpuDetailFragment).binding.recyclerView
        // [base total, Member, Card, bonus total, App, footer]
        assertEquals(6, list.adapter!!.itemCount)
        val shown = texts(list)
        assertTrue(shown.toString(), shown.containsAll(listOf("Member", "Card", "App")))
        // the base and bonus totals head their campaigns
        assertTrue(shown.toString(), shown.containsAll(listOf("3 times the merchant points", "1.5 times the merchant points")))
    }
}
