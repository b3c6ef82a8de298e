package fashion.newopen

import android.view.View
import app.home.HomeBoot
import app.home.mimeTroSection
import app.home.newOpenSection
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * J15: with women chosen, the home feed's new-open row shows the catalog's newly opened shop for
 * women and the topic brand row the brands of the women's items; a tap on either opens its page.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J15NewOpenTopicBrandTest {
    @Test
    fun newOpenAndTopicBrandRowsShowStandInContents() = HomeBoot.home { activity, top, _ ->
        val newOpen = top.newOpenWidgetView.binding
        val brands = top.mimeTroWidgetView.binding
        assertEquals(View.VISIBLE, top.binding.newOpenSection.visibility)
        assertEquals("New shops", newOpen.titleText.text.toString())
        assertEquals(1, newOpen.recyclerView.adapter!!.itemCount) // bloom & co
        assertEquals(View.VISIBLE, top.binding.mimeTroSection.visibility)
        assertEquals("Topic brands", brands.label.text.toString())
        assertEquals(4, brands.list.adapter!!.itemCount) // Aster, Kite Works, Lumen, Pace
        assertEquals(3, brands.list.childCount) // three tiles fill the row's width
        assertEquals("https://shop.example/shop/bloom-co/", HomeBoot.urlOpenedBy(activity, newOpen.recyclerView.getChildAt(0)))
        activity.onBackPressedDispatcher.onBackPressed()
        HomeBoot.settle(ms = 300)
        assertEquals("https://shop.example/brand/b-kite/", HomeBoot.urlOpenedBy(activity, top.mimeTroWidgetView.binding.list.getChildAt(1)))
    }
}
