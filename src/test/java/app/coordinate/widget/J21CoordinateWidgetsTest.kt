package app.coordinate.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.constants.ColorOption
import app.search.chip.ChipType
import colorfilter.ColorFilterDialogFragment
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.start.Screen
import jp.co.valvilio.fashionAndroid.ui.search.SearchScreens
import app.home.HomeBoot
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.models.datas.Coordinate
import jp.co.valvilio.fashionAndroid.models.datas.CoordinateType
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.CoordinateTab
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.CoordinateTab.home
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.CoordinateTab.list
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.CoordinateTab.outfitIds
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.CoordinateTab.row
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.fashion.FashionServer

/**
 * J21: the feed's hashtag widgets show the stand-in's tagged outfits in a row each, and a colour picked on the colour
 * chip that no outfit has shows the list's status sheet with its empty view; the feed's list starts right under the home's tabs.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J21CoordinateWidgetsTest {

    @Test
    fun hashtagRowsAndTheEmptySheet() {
        val server = FashionServer.start()
        try {
            val (activity, feed) = CoordinateTab.open()
            val list = feed.binding.recyclerView
            // the feed's rows loaded and laid out: the list starts right under the home's tabs, at the app bar's foot
            CoordinateTab.settle { feed.isResumed && list.childCount > 0 && !activity.window.decorView.isLayoutRequested }
            fun top(v: View) = IntArray(2).also(v::getLocationInWindow)[1]
            val appBar = activity.home()!!.binding.appBarLayout
            assertEquals(top(appBar) + appBar.height, top(list))
            val denim = list.row(0) as CoordinateListWidgetFragment
            assertEquals("#denim", denim.binding.coordinateWidgetTitle.text.toString())
            assertEquals(true, denim.adapter!!.currentList.isNotEmpty())
            assertEquals(listOf("#denim", "#knit", "#boots"), feed.screenAdapter.currentList.filter { it.widgetType == CoordinateType.CURATION }.map { it.title })

            // the colour chip's dialog: gold, which no outfit has
            val filterRow = Screen.await { feed.screenAdapter.currentList.indexOfFirst { it.widgetType == CoordinateType.FILTER }.takeIf { it >= 0 } }
            (list.row(filterRow) as FilterChipView).binding.chipBar.chipViews[ChipType.Color]!!.performClick()
            val dialog = Screen.await { feed.childFragmentManager.fragments.filterIsInstance<ColorFilterDialogFragment>().firstOrNull()?.view }
            val colours = dialog.requireViewById<RecyclerView>(R.id.id_7f0a040e)
            SearchScreens.row(colours, ColorOption.GOLD.ordinal).performClick()
            dialog.requireViewById<View>(R.id.apply_text).performClick()
            CoordinateTab.settle { feed.screenAdapter.currentList.any { it.widgetType == CoordinateType.ADDITIONAL_EMPTY } }
            assertEquals(emptyList<Int>(), feed.outfitIds())
            val sheet = list.row(feed.screenAdapter.currentList.indexOfFirst { it.widgetType == CoordinateType.ADDITIONAL_EMPTY }) as CoordinateListFragment
            assertEquals(View.VISIBLE, sheet.binding.coordinateListEmptyResultView.layout.visibility)
            // a tapped outfit of a hashtag row opens its page in the web view
            assertEquals("https://fashion.example/coordinate/7027/?rtg=", HomeBoot.urlOpenedBy(activity, list.row(0).list().getChildAt(0)))
        } finally {
            server.shutdown()
        }
    }
}
