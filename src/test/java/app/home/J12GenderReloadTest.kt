package app.home

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.addon.HomeItemAdapter
import app.curation.CurationView
import app.databinding.RankingItemBinding
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import ranking.RankingFragment2

/**
 * J12: choosing another gender in the home toolbar's switch publishes the home contents again for
 * that gender, and pulling the feed down publishes them once more: each time the ranking shows its
 * tabs and, on the shown page, the rows (image, then brand and price under it). Switched to kids,
 * the home shows the kids' curation row, categories and shops in place of the men's.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J12GenderReloadTest {

    // the ranking tabs show their names in CallbackAdapter's own text view
    private fun titles(tabs: TabLayout) = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.let { tab -> ((tab.customView as? TextView)?.text ?: tab.text).toString() } }

    private fun recycler(v: View?): RecyclerView? =
        v as? RecyclerView ?: (v as? ViewGroup)?.children?.firstNotNullOfOrNull(::recycler)

    private fun rows(top: TopFragment) = top.childFragmentManager.fragments.filterIsInstance<RankingFragment2>()
        .firstOrNull { it.isResumed }?.let { recycler(it.view) }?.takeIf { it.childCount > 0 }

    // the curation rows shown: each one's title and its items' model codes
    private fun curations(top: TopFragment) = top.binding.curationSection.children.map { it as CurationView }.filter { it.binding.container.isShown }
        .map { it.binding.emptyText.text.toString() to (it.binding.recyclerView.adapter as HomeItemAdapter).currentList.map { item -> item.modelCd } }.toList()

    private fun reload(top: TopFragment, publish: () -> Unit) {
        val before = top.homeViewModel.homeScreenResponse.value
        publish()
        HomeBoot.settle({ top.homeViewModel.homeScreenResponse.value !== before && rows(top) != null }, 60_000)
        assertEquals(listOf("Others", "Tops", "Bottoms", "Shoes", "Bags"), titles(top.binding.tabLayout))
        val row = DataBindingUtil.getBinding<RankingItemBinding>(rows(top)!!.getChildAt(0))!!
        assertTrue(row.thumbnail.height > 0 && row.ratingText.text.isNotEmpty() && row.ratingText.top >= row.thumbnail.bottom)
        assertTrue(row.discountText.text.isNotEmpty() && row.discountText.top >= row.ratingText.bottom)
    }

    @Test
    fun genderSwitchAndPullReloadFeedWithRanking() = HomeBoot.home { _, top, _ ->
        HomeBoot.settle({ rows(top) != null }, 60_000)
        reload(top) { (top.parentFragment as HomeFragment).binding.genderSelectView.secondButton.performClick() } // men
        assertEquals("men", top.rankingPagerAdapter.genderCode)
        reload(top) { top.binding.refreshLayout.triggerListeners.forEach { it() } } // as a pull past the trigger
        val men = curations(top)
        assertEquals(listOf("Just in"), men.map { it.first })
        // the first commit's HomeViewModel keeps the rows that an answer leaves out: each is the kids' one
        (top.parentFragment as HomeFragment).binding.genderSelectView.thirdButton.performClick() // kids
        HomeBoot.settle({ curations(top).map { it.first } == listOf("For kids") && titles(top.binding.tabLayout).size == 3 })
        val kids = curations(top)
        assertEquals(listOf("For kids"), kids.map { it.first })
        assertEquals(listOf("M012", "M009"), men[0].second.filter { it in kids[0].second }) // the tote and the sneakers for all
        assertEquals(listOf("Others", "Shoes", "Bags"), titles(top.binding.tabLayout))
        assertEquals(1, top.shopLogoWidgetView.binding.listView.adapter!!.itemCount) // bloom & co
    }
}
