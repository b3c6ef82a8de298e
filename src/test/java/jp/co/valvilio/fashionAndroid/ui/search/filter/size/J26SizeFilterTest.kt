package jp.co.valvilio.fashionAndroid.ui.search.filter.size

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import app.home.HomeBoot
import app.search.chip.ChipType
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.constants.GenderTab
import app.di2.AppComponent2
import app.search.SearchFilterViewModel
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.models.datas.SizeTag
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.start.Screen
import jp.co.valvilio.fashionAndroid.ui.search.SearchScreens
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import jp.co.valvilio.fashionAndroid.ui.search.FromStart.back
import jp.co.valvilio.fashionAndroid.ui.search.FromStart.screen
import jp.co.valvilio.fashionAndroid.ui.search.filter.SearchFilterFragment
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.fashion.FashionServer

/**
 * J26: the size screen shows the sizes of the search's items (from the results' Size chip and the filter screen), marks
 * the filter's, and hands on the chosen ones (from the filter screen, to the results, whose filter screen then names
 * them; from the results' Size chip, to the filter screen). Its bar's Clear unpicks the sizes, and Back and Close leave.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J26SizeFilterTest {

    @Test
    fun theFilterScreensSizeRowListsTheSearchsSizes() = SearchScreens.results("denim") { activity, results ->
        fun groups(v: View?): Int = when (v) {
            is RecyclerView -> v.adapter?.itemCount ?: 0
            is android.view.ViewGroup -> (0 until v.childCount).sumOf { groups(v.getChildAt(it)) }
            else -> 0
        }
        // the fresh results' Size chip takes taps, and its screen lists the search's sizes
        val chip = results.binding.chipBar.chipViews[ChipType.Size]!!
        SearchScreens.settle { chip.isEnabled }
        assertTrue(chip.isEnabled)
        chip.performClick()
        SearchScreens.settle { activity.screen is SearchFilterSizeFragment && groups(activity.screen!!.view) > 0 }
        assertEquals(listOf("FREE", "M", "S"), SearchScreens.rowTexts(activity.screen!!.requireView().requireViewById(R.id.id_7f0a046a)))
        activity.back()

        activity.mainBinding.footerInclude.firstText.performClick()
        SearchScreens.settle { activity.screen is SearchFilterFragment }
        // the filter screen's size list has come in
        SearchScreens.settle { (activity.screen as SearchFilterFragment).filterSharedViewModel.sizeInfoList.isNotEmpty() }
        SearchScreens.tap(activity, "Size")
        SearchScreens.settle { activity.screen is SearchFilterSizeFragment && groups(activity.screen!!.view) > 0 }
        assertTrue("${activity.screen}", activity.screen is SearchFilterSizeFragment && groups(activity.screen!!.view) > 0)
        // the sizes of the women's denim
        assertEquals(listOf("FREE", "M", "S"), SearchScreens.rowTexts(activity.screen!!.requireView().requireViewById(R.id.id_7f0a046a)))
        Screen.assertApart(activity.screen!!.requireView(), "Size", "Letter sizes", "M", "Back", "Close", "Clear", "Apply")
        // Close and Back leave for the filter screen, the picked size not taken
        for (word in listOf("Close", "Back")) {
            if (activity.screen !is SearchFilterSizeFragment) SearchScreens.tap(activity, "Size")
            SearchScreens.tap(activity, "M")
            SearchScreens.tap(activity, word)
            assertTrue("$word: ${activity.screen}", activity.screen is SearchFilterFragment)
            assertEquals(word, "Not specified", (activity.screen as SearchFilterFragment).binding.sizeValue.text.toString())
        }

        // S unpicked by Clear, then M and Apply: the results (one screen of them) narrowed to M
        SearchScreens.tap(activity, "Size")
        SearchScreens.tap(activity, "S")
        SearchScreens.tap(activity, "Clear")
        SearchScreens.tap(activity, "M")
        SearchScreens.tap(activity, "Apply")
        val expected = listOf("Aster" to "11000", "Lumen" to "6900")
        SearchScreens.settle { (activity.screen as? SearchResultFragment)?.let(SearchScreens::shown) == expected }
        assertEquals(expected, SearchScreens.shown(activity.screen as SearchResultFragment))
        fun stack() = (activity.supportFragmentManager.findFragmentById(R.id.main_navigation_host) as NavHostFragment).navController.currentBackStack.value.map { it.destination.id }
        assertEquals(1, stack().count { it == R.id.searchResultFragment })

        // the Size chip (the sizes of the results in M, FREE among them): M off and FREE on, a picked size drawn apart
        // from the others and an unpicked one as before
        val sizeChip = (activity.screen as SearchResultFragment).binding.chipBar.chipViews[ChipType.Size]!!
        SearchScreens.settle { sizeChip.isEnabled }
        sizeChip.performClick()
        SearchScreens.settle { activity.screen is SearchFilterSizeFragment }
        SearchScreens.tap(activity, "M")
        SearchScreens.tap(activity, "FREE")
        fun look(size: String) = (HomeBoot.byText(activity.window.decorView, size) as TextView)
            .let { listOf(it.typeface?.isBold == true, it.currentTextColor, (it.background as GradientDrawable).color?.defaultColor) }
        assertEquals(look("S"), look("M"))
        assertNotEquals(look("S"), look("FREE"))
        // Apply: the filter screen in the size screen's place, with the search and its new size; its apply: the results in FREE
        activity.screen!!.requireView().requireViewById<View>(R.id.apply_text).performClick()
        SearchScreens.settle { activity.screen is SearchFilterFragment }
        val filter = activity.screen as SearchFilterFragment
        assertEquals(listOf("denim", "FREE"), listOf(filter.binding.keywordValue, filter.binding.sizeValue).map { it.text.toString() })
        assertEquals(listOf(R.id.searchResultFragment, R.id.searchFilterFragment), stack().takeLast(2))
        filter.binding.header.applyButton.performClick()
        val free = listOf("Lumen" to "4950")
        SearchScreens.settle { (activity.screen as? SearchResultFragment)?.let(SearchScreens::shown) == free }
        assertEquals(free, SearchScreens.shown(activity.screen as SearchResultFragment))
        assertEquals(1, stack().count { it == R.id.searchResultFragment })

        // the filter button again: its Size row names the applied size
        activity.mainBinding.footerInclude.firstText.performClick()
        SearchScreens.settle { activity.screen is SearchFilterFragment }
        assertEquals("FREE", (activity.screen as SearchFilterFragment).binding.sizeValue.text.toString())
    }

    /** A size row that showed an out-of-stock size, reused for an in-stock one, can be tapped again. */
    @Test
    fun aReusedSizeRowIsEnabledAgainForAnInStockSize() {
        val adapter = sizefilter.SizeTagAdapter(app.factory.AppExecutors()) {}
        val binding = adapter.createBinding(android.widget.FrameLayout(org.robolectric.RuntimeEnvironment.getApplication()), 0)
        fun show(tag: SizeTag): View {
            adapter.bindItem(binding, tag, 0)
            binding.executePendingBindings()
            return (binding as app.databinding.SizeTagItemBinding).sizeTagText
        }
        assertEquals(false, show(SizeTag(sizeTagDisplayName = "S", itemExistFlg = 0)).isEnabled)
        assertTrue(show(SizeTag(sizeTagDisplayName = "M", itemExistFlg = 1)).isEnabled)
    }

}
