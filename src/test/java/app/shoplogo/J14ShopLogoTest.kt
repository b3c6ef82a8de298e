package app.shoplogo

import android.view.View
import app.home.HomeBoot
import app.home.shopLogoSection
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J14: the home feed's shop logo row shows the stand-in's shops for the gender (women: two), under its title. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J14ShopLogoTest {
    @Test
    fun shopLogoRowShowsStandInShops() = HomeBoot.home { _, top, _ ->
        assertEquals(View.VISIBLE, top.binding.shopLogoSection.visibility)
        val row = top.shopLogoWidgetView.binding
        assertEquals("Shops", row.titleTextView.text.toString())
        assertEquals(2, row.listView.adapter!!.itemCount)
        assertTrue(row.listView.childCount > 0) // laid out
    }
}
