package jp.co.valvilio.fashionAndroid.ui.home.coordinate.filter.height

import android.view.View
import androidx.databinding.DataBindingUtil
import app.coordinate.widget.FilterChipView
import app.databinding.FilterHeightBinding
import app.home.HomeBoot
import app.home.TopFragment
import app.home.shopLogoSection
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment
import app.search.chip.ChipType
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.models.datas.CoordinateType
import jp.co.valvilio.fashionAndroid.start.MemberStart
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.start.Screen
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.CoordinateTab
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.CoordinateTab.list
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.CoordinateTab.row
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.CoordinateTab.outfitIds
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.fashion.FashionServer

/**
 * J20: the feed's height chip opens the height ranges of the saved gender, one row each; picking
 * 160-164 cm goes back to the feed (and the home feed behind it comes back), which reloads with
 * the women's outfits of that height; the category chip's list, picked, narrows it the same way,
 * and so does a brand picked in the list that a touch on the brand chip (dragged into reach) opens,
 * when the user goes back; the list's Clear, then Apply, leaves the chip reading Brand again.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the start's screen, its texts measured as a phone measures them: the chips' widths
class J20CoordinateHeightFilterTest {

    @Test
    fun aHeightRangeReloadsTheFeed() {
        val server = FashionServer.start()
        try {
            val (activity, feed) = CoordinateTab.open()
            val filterRow = Screen.await { feed.screenAdapter.currentList.indexOfFirst { it.widgetType == CoordinateType.FILTER }.takeIf { it >= 0 } }
            (feed.binding.recyclerView.row(filterRow) as FilterChipView).binding.chipBar.chipViews[ChipType.Height]!!.performClick()
            CoordinateTab.settle { activity.findHostChildFragment() is CoordinateFilterHeightFragment }
            val heights = activity.findHostChildFragment() as CoordinateFilterHeightFragment
            CoordinateTab.settle { heights.adapter.currentList.isNotEmpty() }
            val list = heights.requireView().list()
            assertEquals(6, list.childCount)
            assertEquals("145 ~ 149", DataBindingUtil.getBinding<FilterHeightBinding>(list.getChildAt(0))!!.titleView.text.toString())
            val range = heights.adapter.currentList.indexOfFirst { it.lower == 160 && it.upper == 164 }
            list.row(range).performClick()
            CoordinateTab.settle { activity.findHostChildFragment() is HomeFragment && feed.isResumed && feed.outfitIds().toSet() == setOf(7005, 7006, 7014, 7015, 7023, 7031, 7032) }
            assertEquals(Pair(160, 164), feed.sharedViewModel.filterStateLiveData.value!!.height)
            assertEquals(setOf(7005, 7006, 7014, 7015, 7023, 7031, 7032), feed.outfitIds().toSet())
            // the home tab's feed came back with its rows in the new view
            val top = (activity.findHostChildFragment() as HomeFragment).childFragmentManager.fragments.filterIsInstance<TopFragment>().single()
            assertEquals(top.binding.shopLogoSection, top.shopLogoWidgetView.parent)

            // the category chip: the categories of the women's outfits' items, Tops, then T-shirts
            (feed.binding.recyclerView.row(filterRow) as FilterChipView).binding.chipBar.chipViews[ChipType.Category]!!.performClick()
            for (name in listOf("Tops", "T-shirts")) {
                CoordinateTab.settle { HomeBoot.byText(activity.window.decorView, name) != null }
                // the row holding the name takes the tap
                generateSequence(HomeBoot.byText(activity.window.decorView, name)) { it.parent as? View }.first { it.isClickable }.performClick()
            }
            // the outfits of that height with a T-shirt (M001 or M002)
            CoordinateTab.settle { activity.findHostChildFragment() is HomeFragment && feed.isResumed && feed.outfitIds().toSet() == setOf(7005, 7014, 7031, 7032) }
            assertEquals("101", feed.sharedViewModel.filterStateLiveData.value!!.category!!.categoryMCd)
            assertEquals(setOf(7005, 7014, 7031, 7032), feed.outfitIds().toSet())

            // unless the chip's middle is on the screen: a finger's slow drag leftwards at its height until it is
            fun bringIntoReach(chip: View) = IntArray(2).also(chip::getLocationInWindow).let { at ->
                MemberStart.drag(chip, chip.rootView.width * 0.9f, at[1] + chip.height / 2f, -8f, 0f, (chip.rootView.width * 0.9f / 8).toInt()) {
                    IntArray(2).also(chip::getLocationInWindow)[0] + chip.width / 2 < chip.rootView.width - 10
                }
            }
            // the brand chip, past the screen's edge after those two, dragged into reach and touched: Pace picked in the brand list, then back
            val brand = (feed.binding.recyclerView.row(filterRow) as FilterChipView).binding.chipBar.chipViews[ChipType.Brand]!!
            bringIntoReach(brand)
            MemberStart.touch(brand)
            val brands = { activity.findHostChildFragment() as? BrandListFragment }
            CoordinateTab.settle { brands()?.view?.let { HomeBoot.byText(it, "Pace") } != null }
            generateSequence(HomeBoot.byText(brands()!!.requireView(), "Pace")) { it.parent as? View }.first { it.isClickable }.performClick()
            activity.onBackPressedDispatcher.onBackPressed()
            // of those, the outfits with a Pace item
            CoordinateTab.settle { activity.findHostChildFragment() is HomeFragment && feed.isResumed && feed.outfitIds().toSet() == setOf(7005, 7014) }
            assertEquals(listOf("Pace"), feed.sharedViewModel.filterStateLiveData.value!!.getBrandNames())
            assertEquals(setOf(7005, 7014), feed.outfitIds().toSet())
            // the brand chip again: Clear, then Apply, in the list's bar; the feed as before the brand, its chip without one
            val chip = (feed.binding.recyclerView.row(filterRow) as FilterChipView).binding.chipBar.chipViews[ChipType.Brand]!!
            bringIntoReach(chip)
            MemberStart.touch(chip)
            CoordinateTab.settle { brands()?.view?.let { HomeBoot.byText(it, "Pace") } != null }
            for (button in listOf("Clear", "Apply")) MemberStart.touch(HomeBoot.byText(activity.window.decorView, button)!!)
            CoordinateTab.settle { activity.findHostChildFragment() is HomeFragment && feed.isResumed && feed.outfitIds().toSet() == setOf(7005, 7014, 7031, 7032) }
            assertEquals("Brand", (feed.binding.recyclerView.row(filterRow) as FilterChipView).binding.chipBar.chipViews[ChipType.Brand]!!.text.toString())
        } finally {
            server.shutdown()
        }
    }
}
