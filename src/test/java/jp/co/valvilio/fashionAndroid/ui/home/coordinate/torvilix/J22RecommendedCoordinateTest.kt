package jp.co.valvilio.fashionAndroid.ui.home.coordinate.torvilix

import android.view.View
import app.constants.TextStyle
import coordinate.SeeMoreClickListener
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.models.datas.Coordinate
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.CoordinateTab
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.fashion.FashionServer
import java.io.IOException

/** J22: "see more" on the feed's recommendation widget opens the recommended outfits, the stand-in's ranking for the saved gender in a grid. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J22RecommendedCoordinateTest {

    @Test
    fun seeMoreShowsTheRecommendedOutfits() {
        val server = FashionServer.start()
        try {
            val (activity, feed) = CoordinateTab.open()
            // the handler the feed's adapter gives the recommendation widget's see-more
            SeeMoreClickListener(feed)(TextStyle.BUTTON)
            CoordinateTab.settle { (activity.findHostChildFragment() as? TorviLixFragment)?.torviLixAdapter?.currentList?.isNotEmpty() == true }
            val shown = (activity.findHostChildFragment() as TorviLixFragment).torviLixAdapter.currentList.map { it as Coordinate }
            assertEquals(32, shown.size)
            assertEquals(listOf(7027, 7004), shown.take(2).map { it.id })
            assertEquals("popular", shown[0].trackingTag)
            // after a failed load, a tap on the error view fetches the outfits again
            val fragment = activity.findHostChildFragment() as TorviLixFragment
            fragment.viewModel.mutableCoordinates.value = Resource.error(throwable = IOException("offline"))
            fragment.binding.includedLayout.layout.performClick()
            CoordinateTab.settle { fragment.binding.recyclerView.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, fragment.binding.recyclerView.visibility)
        } finally {
            server.shutdown()
        }
    }
}
