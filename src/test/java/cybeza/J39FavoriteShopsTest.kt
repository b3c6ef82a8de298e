package cybeza

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.start.MemberStart
import jp.co.valvilio.fashionAndroid.start.MemberStart.layOut
import jp.co.valvilio.fashionAndroid.start.MemberStart.settle
import jp.co.valvilio.fashionAndroid.start.MemberStart.shown
import jp.co.valvilio.fashionAndroid.start.MemberStart.texts
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.start.Screen
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import jp.co.valvilio.fashionAndroid.ui.shop.ShopListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import shoplist.ShopListFragment2

/**
 * J39: the member follows a shop by its heart in the list that the favourite shops page's "add more" opens; the shop
 * is the member's at the fashion stand-in and listed on the page; its filled heart there unfollows it, and it is gone.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // a sandbox of its own: the app's SDKs start once per sandbox (J34 has the default one)
class J39FavoriteShopsTest {

    @Test
    fun followedShopIsListedAndUnfollowedShopIsGone() = MemberStart.loggedIn { main, backend, _ ->
        fun following() = backend.favoriteShops.values.flatten()
        shopsPage(main, 0) // none followed
        val north = addMore(main).first { it.binding.searchShopName.text == "North Street" }
        assertTrue(north.binding.favoriteIcon.isShown)
        assertEquals(false, north.viewModel.isFavorite.value)
        north.binding.favoriteIcon.performClick()
        settle { following().isNotEmpty() }
        assertEquals(listOf("s-north"), following())

        assertEquals(listOf("Favourite shops (1)", "All shops", "North Street"), shopsPage(main, 1).take(3))
        fun pageRows(v: View): List<CybeZaFragment> = (v as? CybeZaFragment)?.let { listOf(it) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { pageRows(g.getChildAt(it)) } }.orEmpty()
        val northRow = pageRows(main.window.decorView).single { it.viewModel.selectedShop.value?.shopCd == "s-north" }
        // the page's own row of the shop is followed: its heart would remove it (ShopClickListener)
        assertEquals(true, northRow.viewModel.selectedShop.value?.isUserFavorite)
        // under the Favorites tabs, the count, then the rows: the shop's name and its heart side by side
        fun text(t: String) = MemberStart.byText(main.window.decorView, t)!!
        Screen.assertNoOverlap(listOf(main.findViewById<View>(R.id.app_bar_layout)!!, text("Favourite shops (1)"), text("All shops"), text("North Street"), northRow.binding.imageView))
        val followed = addMore(main).first { it.binding.searchShopName.text == "North Street" }
        assertEquals(true, followed.viewModel.isFavorite.value) // the member's favourites, loaded with the list
        followed.binding.favoriteIcon.performClick()
        settle { following().isEmpty() }
        assertFalse("Favourite shops (1)" in shopsPage(main, 0))
    }

    /** Back from the list to the Favorites tab, then its "Shops" tab: the page's texts once it counts [count] shops. */
    private fun shopsPage(main: MainActivity, count: Int): List<String> {
        if (shown<ShopListFragment>(main) != null) main.onBackPressedDispatcher.onBackPressed()
        settle { main.findViewById<TabLayout>(R.id.app_bar_layout)?.isShown == true }
        MemberStart.tap(MemberStart.byText(main.findViewById<TabLayout>(R.id.app_bar_layout)!!, "Shops")!!) // the tab that says it holds the shops
        settle { shown<CybeZaFragment2>(main)?.let { ViewModelProvider(it)[CybeZaPageViewModel::class.java].favoriteCount.value } == count }
        layOut(main.window.decorView)
        return texts(shown<CybeZaFragment2>(main)!!.requireView())
    }

    /** The shops page's "add more" button: the rows of the shop list it opens, once they have loaded. */
    private fun addMore(main: MainActivity): List<ShopListFragment2> {
        MemberStart.tap(main.findViewById<View>(R.id.add_more_button)!!)
        fun rows(v: View): List<ShopListFragment2> = (v as? ShopListFragment2)?.let { listOf(it) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { rows(g.getChildAt(it)) } }.orEmpty()
        settle { layOut(main.window.decorView); rows(main.window.decorView).isNotEmpty() }
        return rows(main.window.decorView)
    }
}
