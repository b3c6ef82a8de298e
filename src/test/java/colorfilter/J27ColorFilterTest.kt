package colorfilter

import androidx.recyclerview.widget.RecyclerView
import app.constants.ColorOption
import app.search.chip.ChipType
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.start.Screen
import jp.co.valvilio.fashionAndroid.ui.search.SearchScreens
import jp.co.valvilio.fashionAndroid.ui.search.FromStart.screen
import jp.co.valvilio.fashionAndroid.ui.search.filter.SearchFilterFragment
import jp.co.valvilio.fashionAndroid.ui.search.filter.color.SearchFilterColorFragment
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * J27: from the launcher, the results' colour sheet narrows the results to the chosen colour, and so does the colour
 * screen that the filter screen's Color row opens when tapped. On both, the bar's Clear unpicks the colours, Apply
 * takes the picked ones, and Back and Close leave.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J27ColorFilterTest {

    @Test
    fun theResultsColourChipNarrowsTheResultsToTheChosenColour() = SearchScreens.results("denim") { _, results ->
        results.binding.chipBar.chipViews[ChipType.Color]!!.performClick()
        SearchScreens.settle()
        val sheet = results.childFragmentManager.fragments.filterIsInstance<ColorFilterDialogFragment>().single().requireView()
        val rows = sheet.requireViewById<RecyclerView>(R.id.id_7f0a040e)
        assertEquals(ColorOption.entries.size, rows.adapter!!.itemCount)
        // black picked, then Clear: only navy, picked after it, is applied
        SearchScreens.row(rows, ColorOption.BLACK.ordinal).performClick()
        SearchScreens.tap(sheet, "Clear")
        SearchScreens.row(rows, ColorOption.NAVY.ordinal).performClick()
        SearchScreens.tap(sheet, "Apply")
        // the women's denim in navy: the tote bag and the midi skirt, not the light blue wide denim
        val expected = listOf("Lumen" to "4950", "Lumen" to "6900")
        SearchScreens.settle { SearchScreens.shown(results) == expected }
        assertEquals(expected, SearchScreens.shown(results))
        assertEquals(listOf("17"), results.filterViewModel.searchFilterLiveData.value!!.colId)
        // Back and Close close the sheet, the results as they were
        for (word in listOf("Back", "Close")) {
            results.binding.chipBar.chipViews[ChipType.Color]!!.performClick()
            SearchScreens.settle()
            SearchScreens.tap(results.childFragmentManager.fragments.filterIsInstance<ColorFilterDialogFragment>().single().requireView(), word)
            assertEquals(word, emptyList<Any>(), results.childFragmentManager.fragments.filterIsInstance<ColorFilterDialogFragment>())
            assertEquals(expected, SearchScreens.shown(results))
        }
    }

    @Test
    fun theFilterScreensColourRowOpensTheScreenWhosePickNarrowsTheResults() = SearchScreens.results("denim") { activity, _ ->
        activity.mainBinding.footerInclude.firstText.performClick()
        SearchScreens.settle { activity.screen is SearchFilterFragment }
        SearchScreens.tap(activity, "Color")
        SearchScreens.settle { activity.screen is SearchFilterColorFragment }
        val screen = activity.screen as SearchFilterColorFragment
        Screen.assertApart(screen.requireView(), "Color", "White", "Navy", "Back", "Close", "Clear", "Apply")
        // black picked, then Clear: only navy, picked after it, is applied
        SearchScreens.tap(activity, "Black")
        SearchScreens.tap(activity, "Clear")
        SearchScreens.tap(activity, "Navy")
        SearchScreens.tap(activity, "Apply")
        SearchScreens.settle { activity.screen is SearchFilterFragment }
        val filter = activity.screen as SearchFilterFragment
        assertEquals("Navy", filter.binding.colorLabel.text.toString())
        // Back and Close leave for the filter screen, white not taken
        for (word in listOf("Back", "Close")) {
            SearchScreens.tap(activity, "Color")
            SearchScreens.tap(activity, "White")
            SearchScreens.tap(activity, word)
            SearchScreens.settle { activity.screen is SearchFilterFragment }
            assertEquals(word, "Navy", (activity.screen as SearchFilterFragment).binding.colorLabel.text.toString())
        }
        (activity.screen as SearchFilterFragment).binding.header.applyButton.performClick()
        val expected = listOf("Lumen" to "4950", "Lumen" to "6900")
        SearchScreens.settle { (activity.screen as? SearchResultFragment)?.let(SearchScreens::shown) == expected }
        assertEquals(expected, SearchScreens.shown(activity.screen as SearchResultFragment))
    }
}
