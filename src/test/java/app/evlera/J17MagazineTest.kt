package app.evlera

import android.view.View
import androidx.databinding.DataBindingUtil
import app.constants.GenderTab
import app.databinding.ValnevioDescriptionBinding
import app.home.HomeBoot
import app.home.evleraSection
import app.home.luxDesValnevioSection
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * J17: with women chosen, the home feed's magazine row shows the catalog's articles for women under
 * the media's name and the luxury row its three shortcuts; a tap opens the article or the shortcut's page.
 * After a switch to men, the row's two tiles each show the name of the page they open.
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
        activity.onBackPressedDispatcher.onBackPressed()
        HomeBoot.settle(ms = 300)
        // men's tiles after the gender switch: each shows the name of the page it opens
        (top.parentFragment as HomeFragment).binding.genderSelectView.secondButton.performClick()
        val tiles = top.luxDesValnevioWidget.binding.recyclerView
        HomeBoot.settle({ top.homeViewModel.loadSavedGender() == GenderTab.MEN && tiles.adapter!!.itemCount == 2 && tiles.childCount == 2 })
        val pages = mapOf("Luxury" to "https://shop.example/luxury/", "Designers" to "https://shop.example/luxury/designers/")
        (0 until 2).map { tiles.getChildAt(it) }.forEach { tile ->
            val name = DataBindingUtil.getBinding<ValnevioDescriptionBinding>(tile)!!.tvName.text.toString()
            assertEquals(name, pages[name], HomeBoot.urlOpenedBy(activity, tile))
            activity.onBackPressedDispatcher.onBackPressed()
            HomeBoot.settle(ms = 300)
        }
    }
}
