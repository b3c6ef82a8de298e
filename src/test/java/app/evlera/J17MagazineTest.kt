package app.evlera

import android.view.View
import app.home.HomeBoot
import app.home.evleraSection
import app.home.luxDesValnevioSection
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * J17: with women chosen, the home feed's magazine row shows the catalog's articles for women under
 * the media's name and the luxury row its three shortcuts; a tap opens the article or the shortcut's page.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J17MagazineTest {
    @Test
    fun magazineAndLuxuryRowsShowStandInContents() = HomeBoot.home { activity, top, _ ->
        val magazine = top.evleRaWidgetView.binding
        assertEquals(View.VISIBLE, top.binding.evleraSection.visibility)
        assertEquals("Magazine", magazine.titleText.text.toString())
        assertEquals(2, magazine.recyclerView.adapter!!.itemCount) // wide denim, winter knits
        val luxury = top.luxDesValnevioWidget.binding
        assertEquals(View.VISIBLE, top.binding.luxDesValnevioSection.visibility)
        assertEquals(3, luxury.recyclerView.childCount) // Luxury, Designers, Cosme, all drawn
        assertEquals("https://shop.example/magazine/wide-denim/", HomeBoot.urlOpenedBy(activity, magazine.recyclerView.getChildAt(0)))
        activity.onBackPressedDispatcher.onBackPressed()
        HomeBoot.settle(ms = 300)
        assertEquals("https://shop.example/cosme/", HomeBoot.urlOpenedBy(activity, top.luxDesValnevioWidget.binding.recyclerView.getChildAt(2)))
    }
}
