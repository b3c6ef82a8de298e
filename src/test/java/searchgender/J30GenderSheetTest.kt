/*
 * Opens search results for "denim", taps the results' gender chip and checks the sheet it shows:
 * three one-line rows, then a tap on the second row narrows the results to two items. The choice
 * is read back from the filter view model's live data, which must hold MEN alongside the unchanged
 * free word. The sheet must also have left the results fragment's child fragments.
 * SearchScreens.settle runs between each tap and the next lookup.
 */
package searchgender

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.constants.GenderTab
import app.search.chip.ChipType
import app.search.SearchFilterViewModel
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.models.datas.SizeTag
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.ui.search.SearchScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J30: from the launcher, the gender sheet's choice becomes the search filter's gender and searches again. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J30GenderSheetTest {

    @Test
    fun theResultsGenderChipShowsTheSheetWhoseChoiceSearchesAgain() = SearchScreens.results("denim") { _, results ->
        results.binding.chipBar.chipViews[ChipType.Gender]!!.performClick()
        // Settling first lets the sheet from the click reach the child fragment manager; single()
        // then fails the test when there is no sheet or more than one.
        SearchScreens.settle()
        val sheet = results.childFragmentManager.fragments.filterIsInstance<SearchGenderDialogFragment>().single()
        val rows = sheet.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        // all three rows show at once, one line each
        assertEquals(listOf("Women", "Men", "Kids"), (0 until 3).map { SearchScreens.texts(rows.findViewHolderForAdapterPosition(it)!!.itemView).single() })
        // Adapter position 1 is the "Men" row asserted just above.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The search this tap starts is awaited by its outcome, two shown results, rather than by
        // a fixed wait.
        SearchScreens.settle { SearchScreens.shown(results).size == 2 }
        // men's denim in stock: Denim tote bag, Selvedge straight denim
        assertEquals(listOf("Lumen" to "4950", "Kite Works" to "15400"), SearchScreens.shown(results))
        val chosen = results.filterViewModel.searchFilterLiveData.value!!
        // Both values sit in one list so a failure shows them together; the free word must survive
        // the gender change.
        assertEquals(listOf(GenderTab.MEN, "denim"), listOf(chosen.gender, chosen.freeWord))
        // Choosing a row must also dismiss the sheet.
        assertEquals(emptyList<SearchGenderDialogFragment>(), results.childFragmentManager.fragments.filterIsInstance<SearchGenderDialogFragment>())
    }

}
