package pricefilter

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.search.SearchFilterViewModel
import app.search.chip.ChipType
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.ui.search.SearchScreens
import jp.co.valvilio.fashionAndroid.widget.slider.PriceLabelFormatter.PriceConverter
import jp.co.valvilio.fashionAndroid.widget.slider.PriceSlider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * J28: the price sheet shows the filter's range; its bar's Back and Close close it, Clear drops the range, and a dragged
 * bound, applied, becomes the filter's price.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J28PriceSheetTest {

    @Test
    fun theResultsPriceChipShowsTheSheetWhoseRangeSearchesAgain() = SearchScreens.results("denim") { activity, results ->
        fun sheets() = results.childFragmentManager.fragments.filterIsInstance<PriceFilterDialog>()
        fun open(): View {
            results.binding.chipBar.chipViews[ChipType.Price]!!.performClick()
            SearchScreens.settle()
            return sheets().single().requireView()
        }
        fun drag(slider: PriceSlider) {
            slider.touch(MotionEvent.ACTION_DOWN, 0.98f); slider.touch(MotionEvent.ACTION_MOVE, 0.6f); slider.touch(MotionEvent.ACTION_UP, 0.4f)
            SearchScreens.settle()
        }
        val all = SearchScreens.shown(results)
        // Back and Close close the sheet, the results as they were
        for (word in listOf("Back", "Close")) {
            SearchScreens.tap(open(), word)
            assertEquals(word, emptyList<PriceFilterDialog>(), sheets())
            assertEquals(all, SearchScreens.shown(results))
        }
        val view = open()
        val slider = view.requireViewById<PriceSlider>(R.id.price_slider)
        assertEquals(listOf(0f, 21f), slider.values)
        // a dragged bound, then Clear: the whole range again
        drag(slider)
        SearchScreens.tap(view, "Clear")
        assertEquals(listOf(0f, 21f), slider.values)
        drag(slider)
        val upper = PriceConverter.toPrice(slider.values[1].toInt())
        assertEquals(PriceConverter.formatPrice(activity, upper), view.requireViewById<TextView>(R.id.second_price_text).text.toString())
        SearchScreens.tap(view, "Apply")
        // the women's denim (4950, 11000, 6900) up to the chosen price
        val expected = listOf("Lumen" to 4950, "Aster" to 11000, "Lumen" to 6900).filter { it.second <= upper }.map { it.first to it.second.toString() }
        SearchScreens.settle { SearchScreens.shown(results) == expected }
        assertEquals("upper $upper", expected, SearchScreens.shown(results))
        assertEquals(upper, results.filterViewModel.searchFilterLiveData.value!!.fixedPriceUpper)
        assertEquals("denim", results.filterViewModel.searchFilterLiveData.value!!.freeWord)
        assertEquals(emptyList<PriceFilterDialog>(), sheets())
    }

}

/** A finger on the slider's track at [at] of its width. */
private fun PriceSlider.touch(action: Int, at: Float) =
    dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, width * at, height / 2f, 0))
