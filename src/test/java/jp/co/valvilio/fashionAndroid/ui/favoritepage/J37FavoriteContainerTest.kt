package jp.co.valvilio.fashionAndroid.ui.favoritepage

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ItemDetailBinding2
import app.favorite.item.FavoriteItemsFragment
import com.google.android.material.tabs.TabLayout
import cybeza.CybeZaFragment2
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.start.MemberStart
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * J37: the favourite shops' link, opened at launch by a visitor, asks for the login and then opens the favourites page
 * with its two tabs, the shops one chosen; the member's favourites link then turns the page to its items tab, where a
 * touch on a favourite's heart removes it.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J37FavoriteContainerTest {

    @Test
    fun shopLinkOpensTheShopsTab() = MemberStart.loggedIn("example-app://mypage/favorite/shop") { activity, backend, _ ->
        fun pager() = activity.findViewById<ViewPager2?>(R.id.app_bar_elevation)
        MemberStart.settle { pager()?.currentItem == 1 }
        val tabs = activity.findViewById<TabLayout>(R.id.app_bar_layout)!!
        assertEquals(listOf("Items", "Shops"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(1, tabs.selectedTabPosition)
        val fragment = MemberStart.shown<FavoriteFragment>(activity)!!
        assertTrue(fragment.childFragmentManager.fragments.any { it is CybeZaFragment2 && it.isResumed })
        val favourites = linkedMapOf("M001" to "01") // the member's favourite, Aster's
        MemberStart.signIn.accessTokens.keys.forEach { backend.member.favoriteItems["OAuth2 $it"] = favourites }
        MemberStart.openLink("example-app://mypage/favorite")
        MemberStart.settle { MemberStart.shown<FavoriteFragment>(activity) != null }
        assertEquals(0 to 0, activity.findViewById<TabLayout>(R.id.app_bar_layout)!!.selectedTabPosition to pager()!!.currentItem)
        // a finger on the favourite's tile, on its heart, removes it
        fun heart() = MemberStart.shown<FavoriteItemsFragment>(activity)?.view?.findViewById<RecyclerView>(R.id.chip_bar)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { DataBindingUtil.getBinding<ItemDetailBinding2>(g.getChildAt(it))?.button } }
        MemberStart.settle { heart()?.isShown == true }
        // above the tiles the chip bar's filters, each takes a click
        assertEquals(listOf("Out of stock", "Sale", "Super deal", "Coupon", "Category"), MemberStart.tappable(activity.findViewById(R.id.chip_bar_group)!!).map { MemberStart.texts(it).single() })
        MemberStart.touch(heart()!!)
        MemberStart.settle { favourites.isEmpty() }
        assertEquals(emptyMap<String, String>(), favourites)
    }
}
