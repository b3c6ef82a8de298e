package jp.co.valvilio.fashionAndroid.ui.home.coordinate.filter.height

import app.coordinate.widget.FilterChipView
import app.search.chip.ChipType
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.models.datas.CoordinateType
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.CoordinateTab
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.CoordinateTab.list
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.CoordinateTab.row
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.fashion.FashionServer

/** J20: the feed's height chip opens the height ranges of the saved gender; picking 160-164 cm sets the feed's height filter. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J20CoordinateHeightFilterTest {

    @Test
    fun aHeightRangeSetsTheFeedFilter() {
        val server = FashionServer.start()
        try {
            val (activity, feed) = CoordinateTab.open()
            val filterRow = feed.screenAdapter.currentList.indexOfFirst { it.widgetType == CoordinateType.FILTER }
            (feed.binding.recyclerView.row(filterRow) as FilterChipView).binding.chipBar.chipViews[ChipType.Height]!!.performClick()
            CoordinateTab.settle { activity.findHostChildFragment() is CoordinateFilterHeightFragment }
            val heights = activity.findHostChildFragment() as CoordinateFilterHeightFragment
            CoordinateTab.settle { heights.adapter.currentList.isNotEmpty() }
            val range = heights.adapter.currentList.indexOfFirst { it.lower == 160 && it.upper == 164 }
            assertEquals(listOf(null, 150, 155, 160, 165, 170), heights.adapter.currentList.map { it.lower })
            heights.requireView().list().row(range).performClick()
            // the feed's filter now holds the range, from its first page (the feed reloads with it when shown again)
            val filter = feed.sharedViewModel.filterStateLiveData.value!!
            assertEquals(Pair(160, 164), filter.height)
            assertEquals(1, filter.page)
        } finally {
            server.shutdown()
        }
    }
}
