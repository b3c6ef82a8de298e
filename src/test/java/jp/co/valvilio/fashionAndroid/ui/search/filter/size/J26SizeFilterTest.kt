package jp.co.valvilio.fashionAndroid.ui.search.filter.size

import android.view.View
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
import jp.co.valvilio.fashionAndroid.ui.search.FromStart.back
import jp.co.valvilio.fashionAndroid.ui.search.FromStart.screen
import jp.co.valvilio.fashionAndroid.ui.search.filter.SearchFilterFragment
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.fashion.FashionServer

/** J26: the size screen shows the sizes of the search's items, marks the filter's, and hands on the chosen ones (from the filter screen, to the results). */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J26SizeFilterTest {

    @Test
    fun theFilterScreensSizeRowListsTheSearchsSizes() = SearchScreens.results("denim") { activity, _ ->
        activity.mainBinding.footerInclude.firstText.performClick()
        SearchScreens.settle { activity.screen is SearchFilterFragment }
        // the filter screen's size list has come in
        SearchScreens.settle { (activity.screen as SearchFilterFragment).filterSharedViewModel.sizeInfoList.isNotEmpty() }
        SearchScreens.tap(activity, "Size")
        fun groups(v: View?): Int = when (v) {
            is RecyclerView -> v.adapter?.itemCount ?: 0
            is android.view.ViewGroup -> (0 until v.childCount).sumOf { groups(v.getChildAt(it)) }
            else -> 0
        }
        SearchScreens.settle { activity.screen is SearchFilterSizeFragment && groups(activity.screen!!.view) > 0 }
        assertTrue("${activity.screen}", activity.screen is SearchFilterSizeFragment && groups(activity.screen!!.view) > 0)
        // the sizes of the women's denim
        assertEquals(listOf("FREE", "M", "S"), SearchScreens.rowTexts(activity.screen!!.requireView().requireViewById(R.id.id_7f0a046a)))
        Screen.assertApart(activity.screen!!.requireView(), "Size", "Letter sizes", "M", "Back", "Clear", "Apply")
        activity.back()
        assertTrue("${activity.screen}", activity.screen is SearchFilterFragment)

        // M and apply: the results (one screen of them) narrowed to M
        SearchScreens.tap(activity, "Size")
        SearchScreens.tap(activity, "M")
        activity.screen!!.requireView().requireViewById<View>(R.id.apply_text).performClick()
        val expected = listOf("Aster" to "11000", "Lumen" to "6900")
        SearchScreens.settle { (activity.screen as? SearchResultFragment)?.let(SearchScreens::shown) == expected }
        assertEquals(expected, SearchScreens.shown(activity.screen as SearchResultFragment))
        val stack = (activity.supportFragmentManager.findFragmentById(R.id.main_navigation_host) as NavHostFragment).navController.currentBackStack.value
        assertEquals(1, stack.count { it.destination.id == R.id.searchResultFragment })
    }

}
