package app.favorite.item

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemDetailBinding2
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.start.MemberStart
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.start.Screen
import jp.co.valvilio.fashionAndroid.start.Screen.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J38: a member's favourite from the home ranking's item sheet is listed on the Favorites tab's items page;
 * its heart there removes it from the member's favourites, and the page opened again lists it no more. The
 * grid dragged to its end brings the next page; a filter that matches none shows its page, and the grid takes
 * the hidden chip bar's room; a pull once every favourite is loaded ends and shows a favourite added since, the
 * grid at its top.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J38FavoriteItemsTest {

    private fun rows(page: FavoriteItemsFragment): List<View> {
        fun list(v: View): RecyclerView? = v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
        val rows = list(page.requireView())!!
        return (0 until rows.childCount).map { rows.getChildAt(it) }.filter { it.isShown && DataBindingUtil.getBinding<ItemDetailBinding2>(it) != null }
    }

    private fun favoritesTab(main: jp.co.valvilio.fashionAndroid.ui.main.MainActivity, old: FavoriteItemsFragment? = null): FavoriteItemsFragment {
        main.bottomBar.findViewById<View>(R.id.favorite_page_menu)!!.performClick()
        return await { MemberStart.shown<FavoriteItemsFragment>(main)?.takeIf { it !== old } }
    }

    @Test
    fun favouriteIsListedAndItsHeartRemovesIt() = MemberStart.loggedIn { main, backend, _ ->
        val sheet = MemberStart.rankingSheet(main, "Aster", "3900") // M001
        MemberStart.touch(MemberStart.sizeRow(sheet, "Size M").image) // the size's heart, where the sheet shows it
        MemberStart.settle { backend.member.favoriteItems.values.any { "M001" in it } }
        sheet.dismiss()

        val page = favoritesTab(main)
        MemberStart.settle { MemberStart.layOut(main.window.decorView); rows(page).isNotEmpty() }
        assertEquals(listOf(listOf("Aster", "3900")), rows(page).map { MemberStart.texts(it).take(2) })
        Screen.assertApart(rows(page).single(), "Aster", "3900", "On sale") // brand, price and the cart button, one under another

        DataBindingUtil.getBinding<ItemDetailBinding2>(rows(page).single())!!.button.performClick() // its heart
        MemberStart.settle { backend.member.favoriteItems.values.all { it.isEmpty() } }
        assertTrue(backend.member.favoriteItems.toString(), backend.member.favoriteItems.values.all { it.isEmpty() })

        // home, then the Favorites tab again: the page lists no item
        main.bottomBar.findViewById<View>(R.id.top_page_menu)!!.performClick()
        MemberStart.settle(2_000)
        val again = favoritesTab(main, page)
        MemberStart.settle { MemberStart.layOut(main.window.decorView); MemberStart.texts(again.requireView()).contains("No favourite items yet") }
        assertEquals(emptyList<View>(), rows(again))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // the window of the phone (720x1280), where the finger drags
    fun theGridsEndBringsTheFavouritesOfTheNextPage() = MemberStart.loggedIn { main, backend, _ ->
        // 33 favourites, more than a page (30): the first added, the catalog's first three, come last, on the second page
        val favourites = LinkedHashMap((1..33).associate { "M%03d".format(it) to "01" })
        MemberStart.signIn.accessTokens.keys.forEach { backend.member.favoriteItems["OAuth2 $it"] = favourites }
        main.bottomBar.findViewById<View>(R.id.top_page_menu)!!.performClick()
        MemberStart.settle(2_000)
        val page = favoritesTab(main)
        MemberStart.settle { rows(page).isNotEmpty() }
        fun shown() = rows(page).map { MemberStart.texts(it).take(2) }.filter { it.isNotEmpty() } // the tiles, not the grid's footer
        // the finger drags the grid up to its end, where the next page comes
        var drags = 0
        while (drags++ < 30 && listOf("Aster", "3900") !in shown()) (rows(page).first().parent as View).let { list ->
            // a finger's slow drag up the grid from three quarters down the window
            MemberStart.drag(list, list.width / 2f, list.rootView.height * 3 / 4f, 0f, -12f, 40)
        }
        assertEquals(listOf(listOf("Kite Works", "8800"), listOf("Aster", "4410"), listOf("Aster", "3900")), shown().takeLast(3))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the chips' words take their width, so a finger on a chip's middle is on its word
    @Config(qualifiers = "w360dp-h400dp-xhdpi") // a short screen (720x800): at the grid's end the last row's hearts lie where the chip bar was
    fun aFilterMatchingNoneShowsItsPageAndTheGridTakesTheHiddenBarsRoom() = MemberStart.loggedIn { main, backend, _ ->
        val favourites = linkedMapOf("M012" to "01", "M009" to "01", "M007" to "01", "M003" to "01", "M001" to "01") // none on sale
        MemberStart.signIn.accessTokens.keys.forEach { backend.member.favoriteItems["OAuth2 $it"] = favourites }
        main.bottomBar.findViewById<View>(R.id.top_page_menu)!!.performClick()
        MemberStart.settle(2_000)
        val page = favoritesTab(main)
        MemberStart.settle { rows(page).isNotEmpty() }

        // the Sale chip: no favourite is on sale, the page says so under the chips
        MemberStart.touch(MemberStart.byText(page.requireView(), "Sale")!!)
        MemberStart.settle { "No items match the filter" in MemberStart.texts(page.requireView()) }
        assertTrue(MemberStart.texts(page.requireView()).toString(), MemberStart.texts(page.requireView()).containsAll(listOf("Sale", "No items match the filter")))

        // the chip again, then drags up the grid to its end: the chip bar hides, and the last row's heart is in reach
        MemberStart.touch(MemberStart.byText(page.requireView(), "Sale")!!)
        MemberStart.settle { rows(page).isNotEmpty() }
        val grid = rows(page).first().parent as RecyclerView
        val at = IntArray(2).also(grid::getLocationInWindow)
        // a finger's slow drag up the grid from near its bottom
        repeat(10) { if (grid.canScrollVertically(1)) MemberStart.drag(grid, at[0] + grid.width / 2f, at[1] + grid.height - 150f, 0f, -10f, 20) }
        val heart = (0 until grid.childCount).mapNotNull { (DataBindingUtil.getBinding<ViewDataBinding>(grid.getChildAt(it)) as? ItemDetailBinding2)?.button }.last()
        MemberStart.touch(heart) // the oldest favourite's, Lumen's bag
        MemberStart.settle { "M012" !in favourites }
        assertFalse(favourites.toString(), "M012" in favourites)
    }

    @Test
    @Config(qualifiers = "w360dp-h400dp-xhdpi") // a short screen (720x800), where the grid of three favourites scrolls
    fun aPullOnceAllAreLoadedEndsAndShowsAFavouriteAddedSince() = MemberStart.loggedIn { main, backend, _ ->
        val favourites = linkedMapOf("M001" to "01", "M003" to "01")
        MemberStart.signIn.accessTokens.keys.forEach { backend.member.favoriteItems["OAuth2 $it"] = favourites }
        main.bottomBar.findViewById<View>(R.id.top_page_menu)!!.performClick()
        MemberStart.settle(2_000)
        val page = favoritesTab(main)
        fun shown() = rows(page).map { MemberStart.texts(it).take(2) }.filter { it.isNotEmpty() } // the tiles, not the grid's footer
        MemberStart.settle { shown().size == 2 }
        favourites["M004"] = "01" // added since, elsewhere: Lumen's knit
        // a finger's slow pull down the grid from its top
        val grid = rows(page).first().parent as View
        val at = IntArray(2).also(grid::getLocationInWindow)
        MemberStart.drag(grid, at[0] + grid.width / 2f, at[1] + 20f, 0f, 20f, 20)
        MemberStart.settle { !page.binding.refreshLayout.isRefreshing && shown().size == 3 }
        assertFalse("the pull's sign", page.binding.refreshLayout.isRefreshing)
        assertFalse("the grid scrolled after the reload", grid.canScrollVertically(-1))
        assertEquals(listOf(listOf("Lumen", "9800"), listOf("Kite Works", "8800"), listOf("Aster", "3900")), shown())
    }
}
