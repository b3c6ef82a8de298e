package colorfilter

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.constants.ColorOption
import app.search.SearchFilterViewModel
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.ui.search.SearchScreens
import jp.co.valvilio.fashionAndroid.ui.search.filter.color.SearchFilterColorFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J27: the colour sheet and screen mark the filter's colours, toggle a tapped one; the sheet applies them. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J27ColorFilterTest {

    @Test
    fun theSheetHandsTheChosenColoursToTheSearch() {
        val activity = SearchScreens.activity()
        val filters = ViewModelProvider(activity)[SearchFilterViewModel::class.java]
        val sheet = ColorFilterDialogFragment().apply {
            arguments = bundleOf("color_filter_dialog_from" to "SearchResultFragment",
                "search_filter" to SearchFilter(freeWord = "tee", colId = listOf("1"), isNeedToApply = false))
        }
        sheet.show(activity.supportFragmentManager, "color")
        SearchScreens.settle()
        val rows = sheet.requireView().requireViewById<RecyclerView>(R.id.id_7f0a040e)
        assertEquals(ColorOption.entries.size, rows.adapter!!.itemCount)
        SearchScreens.row(rows, 1).performClick() // black on
        SearchScreens.settle()
        SearchScreens.row(rows, 0).performClick() // white off
        SearchScreens.settle()
        sheet.requireView().requireViewById<View>(R.id.apply_text).performClick()
        SearchScreens.settle()
        val applied = filters.searchFilterLiveData.value!!
        assertEquals(listOf("14"), applied.colId)
        assertEquals("tee", applied.freeWord)
        assertTrue(applied.isNeedToApply!! && filters.isFilterApplied)
        assertNull(activity.supportFragmentManager.findFragmentByTag("color"))
    }

    @Test
    fun theScreenAddsATappedColourToTheFiltersOnes() {
        val activity = SearchScreens.activity()
        val screen = SearchFilterColorFragment().apply { arguments = bundleOf("search_filter" to SearchFilter(colId = listOf("9"))) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        SearchScreens.settle()
        assertEquals(listOf("9"), screen.viewModel.findSelectedColorIds())
        SearchScreens.row(screen.binding.recyclerView, 0).performClick() // white
        SearchScreens.settle()
        assertEquals(listOf("1", "9"), screen.viewModel.buildSearchFilter()!!.colId)
    }
}
