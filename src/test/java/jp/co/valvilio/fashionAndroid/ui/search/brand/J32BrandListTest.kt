package jp.co.valvilio.fashionAndroid.ui.search.brand

import android.view.ViewGroup
import android.widget.TextView
import app.home.HomeBoot
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.MemberStart
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.start.Screen
import jp.co.valvilio.fashionAndroid.ui.search.ListScreens.rows
import jp.co.valvilio.fashionAndroid.ui.search.ListScreens.settleUntil
import jp.co.valvilio.fashionAndroid.ui.search.ListScreens.withServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import jp.co.valvilio.fashionAndroid.ui.search.FromStart.launch
import jp.co.valvilio.fashionAndroid.ui.search.FromStart.screen
import jp.co.valvilio.fashionAndroid.ui.search.FromStart.searchTop
import jp.co.valvilio.fashionAndroid.ui.search.SearchScreens
import jp.co.valvilio.fashionAndroid.ui.search.filter.SearchFilterFragment
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity

/**
 * J32 from the launcher (Women): the brand list opened from the search top shows the gender's brands by initial;
 * typing narrows them; brands picked there open their results. A brand picked in the list opened from the
 * filter screen narrows the results. The list's bar (touched where the screen lays it out, over the list): Clear unpicks
 * the brands, Apply and Back search the picked ones.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J32BrandListTest {
    /** A finger on the bar's [text] (Back, Clear, Apply). */
    private fun touch(activity: MainActivity, text: String) = MemberStart.touch(HomeBoot.byText(activity.window.decorView, text)!!)

    @Test
    @Config(qualifiers = "w360dp-h400dp-xhdpi") // a short screen (720x800), where the picked brands push the list's end under the bar
    fun fromTheStartABrandPickedOnTheSearchTopOpensItsResults() = withServers {
        val activity = launch()
        activity.searchTop(0).binding.titleText.performClick()
        settleUntil { activity.screen is BrandListFragment }
        val screen = activity.screen as BrandListFragment
        settleUntil { rows(screen.binding.recyclerView).isNotEmpty() }
        // initials with each brand and its count of women's items, in the order the list sorts them
        assertEquals(listOf("A", "Aster", "3", "K", "Kite Works", "1", "L", "Lumen", "3", "P", "Pace", "1"), rows(screen.binding.recyclerView))
        // a row: the brand's letter, name and count side by side, under the title
        fun shown(text: String) = HomeBoot.byText(activity.window.decorView, text)!!
        val aster = shown("Aster").parent as ViewGroup
        assertEquals(listOf("A", "Aster", "3"), listOf(0, 3, 4).map { (aster.getChildAt(it) as TextView).text.toString() })
        Screen.assertNoOverlap(listOf(shown("Search brands"), aster.getChildAt(0), shown("Aster"), aster.getChildAt(4), shown("Kite Works"), shown("Lumen")))
        Screen.assertApart(activity.window.decorView, "Search brands", "Aster", "Back", "Clear", "Apply")
        assertNull(HomeBoot.byText(activity.window.decorView, "Close"))
        screen.binding.searchView.setQuery("l", false)
        settleUntil { rows(screen.binding.recyclerView).firstOrNull() == "Lumen" }
        assertEquals(listOf("Lumen", "3"), rows(screen.binding.recyclerView))
        // all brands again, Lumen and Pace picked (listed above them), then Clear: nothing picked; then Kite Works and Pace, and Apply
        screen.binding.searchView.setQuery("", false)
        settleUntil { "Aster" in rows(screen.binding.recyclerView) }
        val brands = rows(screen.binding.recyclerView)
        touch(activity, "Lumen")
        touch(activity, "Pace")
        assertEquals(listOf("Selected brands", "Lumen", "3", "Pace", "1", "Brands"), rows(screen.binding.recyclerView).take(6))
        // the list's last row (Pace) lies under the bar on this short screen: a finger's drag up the list brings it above the bar, a touch there unpicks it
        val list = screen.binding.recyclerView
        val at = IntArray(2).also(list::getLocationInWindow)
        MemberStart.drag(list, at[0] + list.width / 2f, at[1] + 200f, 0f, -8f, 20) // up from a row near its top
        MemberStart.touch(HomeBoot.byText((0 until list.childCount).map(list::getChildAt).last { "Pace" in Screen.texts(it) }, "Pace")!!)
        assertEquals(listOf("Selected brands", "Lumen", "3", "Brands"), rows(screen.binding.recyclerView).take(4))
        touch(activity, "Clear")
        assertEquals(brands, rows(screen.binding.recyclerView))
        touch(activity, "Kite Works")
        touch(activity, "Pace")
        touch(activity, "Apply")
        // the women's Kite Works and Pace items in stock, by popularity
        val expected = listOf("Pace" to "7700", "Kite Works" to "26400")
        SearchScreens.settle { (activity.screen as? SearchResultFragment)?.let(SearchScreens::shown) == expected }
        assertEquals(expected, SearchScreens.shown(activity.screen as SearchResultFragment))
    }

    @Test
    fun aBrandPickedFromTheFilterScreenNarrowsTheResults() = SearchScreens.results("denim") { activity, _ ->
        activity.mainBinding.footerInclude.firstText.performClick()
        SearchScreens.settle { activity.screen is SearchFilterFragment }
        SearchScreens.tap(activity, "Brand")
        SearchScreens.settle { activity.screen is BrandListFragment }
        SearchScreens.tap(activity, "Lumen")
        touch(activity, "Back")
        // the women's Lumen denim
        val expected = listOf("Lumen" to "4950", "Lumen" to "6900")
        SearchScreens.settle { (activity.screen as? SearchResultFragment)?.let(SearchScreens::shown) == expected }
        assertEquals(expected, SearchScreens.shown(activity.screen as SearchResultFragment))
        activity.mainBinding.footerInclude.firstText.performClick()
        SearchScreens.settle { activity.screen is SearchFilterFragment }
        assertEquals("Lumen", (activity.screen as SearchFilterFragment).binding.brandValue.text.toString())
    }
}
