package sortfilter.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.di2.AppComponent2
import app.search.SearchFilterViewModel
import app.search.result.SearchResultViewModel
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.ui.search.SearchScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J29: the sort sheet over search results lists the sort orders and hands the chosen one on. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J29SortSheetTest {

    @Test
    fun theResultsSortButtonShowsAllOrdersAndTheChosenOneReordersTheResults() = SearchScreens.results("denim") { activity, results ->
        activity.mainBinding.footerInclude.secondText.performClick()
        SearchScreens.settle()
        val sheet = results.childFragmentManager.fragments.filterIsInstance<SortFilterDialogFragment>().single()
        val rows = sheet.requireView().requireViewById<RecyclerView>(jp.co.valvilio.fashionAndroid.R.id.id_7f0a0408)
        // the six orders show at once, one line each
        assertEquals(6, (0 until 6).count { rows.findViewHolderForAdapterPosition(it)?.itemView?.isShown == true })
        rows.findViewHolderForAdapterPosition(4)!!.itemView.performClick() // lowest price first
        val byPrice = listOf("Lumen" to "4950", "Lumen" to "6900", "Aster" to "11000")
        SearchScreens.settle { SearchScreens.shown(results) == byPrice }
        assertEquals(byPrice, SearchScreens.shown(results))
        val chosen = results.filterViewModel.searchFilterLiveData.value!!
        assertEquals(listOf("5", "denim"), listOf(chosen.sort, chosen.freeWord))
        assertEquals(emptyList<SortFilterDialogFragment>(), results.childFragmentManager.fragments.filterIsInstance<SortFilterDialogFragment>())
    }

}
