package jp.co.valvilio.fashionAndroid.ui.search.filter

import jp.co.valvilio.fashionAndroid.start.MemberStart
import jp.co.valvilio.fashionAndroid.start.Screen
import android.graphics.drawable.ColorDrawable
import android.view.View
import app.constants.ColorOption
import app.search.chip.ChipType
import colorfilter.ColorFilterDialogFragment
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.SizeTag
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.ui.search.FromStart.screen
import jp.co.valvilio.fashionAndroid.ui.search.SearchScreens
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * J25 from the launcher: the results' filter button opens the filter screen, whose rows show the
 * results' filter (its keyword and the colour chosen on the results); its bar's Clear drops the colour, and a gender
 * tab and its Search go back to the results, which search again with the screen's filter.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J25SearchFilterScreenTest {

    @Test
    fun theFilterScreenShowsTheResultsFilterAndApplySearchesWithItsOwn() = SearchScreens.results("denim") { activity, results ->
        // the footer's Filter label, in the colour of a changed filter (the keyword), reads on the footer's white
        val footer = activity.mainBinding.footerInclude
        assertNotEquals((footer.root.background as ColorDrawable).color, footer.firstText.currentTextColor)
        results.binding.chipBar.chipViews[ChipType.Color]!!.performClick()
        SearchScreens.settle()
        val sheet = results.childFragmentManager.fragments.filterIsInstance<ColorFilterDialogFragment>().single().requireView()
        SearchScreens.row(sheet.requireViewById(R.id.id_7f0a040e), ColorOption.NAVY.ordinal).performClick()
        sheet.requireViewById<View>(R.id.apply_text).performClick()
        SearchScreens.settle { SearchScreens.shown(results).size == 2 }

        activity.mainBinding.footerInclude.firstText.performClick()
        SearchScreens.settle { activity.screen is SearchFilterFragment }
        val filter = activity.screen as SearchFilterFragment
        assertEquals(listOf("denim", "Navy"), listOf(filter.binding.keywordValue, filter.binding.colorLabel).map { it.text.toString() })
        // each row's title beside its value
        MemberStart.layOut(activity.window.decorView)
        Screen.assertApart(filter.requireView(), "Keyword", "denim", "Color", "Navy")

        // the bar says what its taps do: Clear (the reset) drops the colour (the keyword stays), Search applies
        SearchScreens.tap(activity, "Clear")
        assertEquals(listOf("denim", "Not specified"), listOf(filter.binding.keywordValue, filter.binding.colorLabel).map { it.text.toString() })
        // the men's tab, then apply: the men's denim
        SearchScreens.tap(activity, "Men")
        SearchScreens.tap(activity, "Search")
        val expected = listOf("Lumen" to "4950", "Kite Works" to "15400")
        SearchScreens.settle { (activity.screen as? SearchResultFragment)?.let(SearchScreens::shown) == expected }
        assertEquals(expected, SearchScreens.shown(activity.screen as SearchResultFragment))
    }

    /** Size tags given to the screen show their names in its Size row. */
    @Test
    fun sizeTagsShowInTheSizeRow() = SearchScreens.results("denim") { activity, _ ->
        activity.mainBinding.footerInclude.firstText.performClick()
        SearchScreens.settle { activity.screen is SearchFilterFragment }
        val filter = activity.screen as SearchFilterFragment
        app.search.filter.SizeTagLabelUpdater("Not specified", filter)(listOf(SizeTag(sizeTagDisplayName = "M")))
        assertEquals("M", filter.binding.sizeValue.text.toString())
    }
}
