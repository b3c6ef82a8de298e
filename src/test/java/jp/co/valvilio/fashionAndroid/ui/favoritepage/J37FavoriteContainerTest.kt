package jp.co.valvilio.fashionAndroid.ui.favoritepage

import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import app.home.HomeBoot
import com.google.android.material.tabs.TabLayout
import cybeza.CybeZaFragment2
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J37: the favourites page opened on the favourite-shops link shows its two tabs, the shops one chosen. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J37FavoriteContainerTest {

    @Test
    fun shopLinkOpensTheShopsTab() = HomeBoot.home { activity, _, _ ->
        activity.stateHolder.navigate(R.id.favorite_page_menu, bundleOf("url" to "example-app://mypage/favorite/shop"))
        fun pager() = activity.findViewById<ViewPager2?>(R.id.app_bar_elevation)
        HomeBoot.settle({ pager()?.currentItem == 1 })
        val tabs = activity.findViewById<TabLayout>(R.id.app_bar_layout)!!
        assertEquals(listOf("Items", "Saved searches"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(1, tabs.selectedTabPosition)
        assertEquals(1, pager()!!.currentItem)
        val fragment = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.single() as FavoriteFragment
        assertTrue(fragment.childFragmentManager.fragments.any { it is CybeZaFragment2 && it.isResumed })
    }
}
