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

    @Test
    fun aTappedSizeIsAddedToTheFiltersSizesOnApply() {
        val server = FashionServer.start()
        try {
            val activity = SearchScreens.activity()
            val filter = SearchFilter(freeWord = "tee", gender = GenderTab.WOMEN, sizeTagList = listOf(SizeTag("g-letter", listOf("s-m"), listOf("M"), "M", 1, true)))
            // the size list the results screen keeps for this screen, from the stand-in
            val filters = ViewModelProvider(activity)[SearchFilterViewModel::class.java]
            filters.sizeInfoList = runBlocking { (FashionApp.appComponent as AppComponent2).searchRepositoryProvider.get().getSizeList("tok", filter, 1, 1) }
                .body!!.sizeListInfo!!.data!!.mergedAndSorted!!
            // the size screen as the filter screen opens it, in the app's navigation graph
            val host = NavHostFragment().also { activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).setPrimaryNavigationFragment(it).commitNow() }
            val nav = host.navController
            val graph = nav.navInflater.inflate(R.xml.main_navigation).apply { setStartDestination(R.id.searchFilterSizeFragment) }
            // the filter screen it returns to stands empty here (its own test is J25's)
            (graph.findNode(R.id.searchFilterFragment) as FragmentNavigator.Destination).setClassName(Fragment::class.java.name)
            nav.setGraph(graph, bundleOf("search_filter_by_size" to 1, "search_filter" to filter))
            SearchScreens.settle()
            val screen = host.childFragmentManager.primaryNavigationFragment as SearchFilterSizeFragment
            val tags = screen.requireView().requireViewById<RecyclerView>(R.id.id_7f0a046a)
            assertEquals(listOf("L", "M", "S"), SearchScreens.rowTexts(tags))
            SearchScreens.row(tags, 2).performClick()
            SearchScreens.settle()
            screen.requireView().requireViewById<View>(R.id.apply_text).performClick()
            SearchScreens.settle()
            assertEquals(listOf("M", "S"), filters.searchFilterLiveData.value!!.sizeTagList!!.mapNotNull { it.sizeTagDisplayName }.sorted())
            assertEquals("tee", filters.searchFilterLiveData.value!!.freeWord)
            assertEquals(R.id.searchFilterFragment, nav.currentDestination!!.id)
        } finally {
            server.shutdown()
        }
    }
}
