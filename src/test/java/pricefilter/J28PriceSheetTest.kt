package pricefilter

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.search.SearchFilterViewModel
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

/** J28: the price sheet shows the filter's range; clear drops it; a dragged bound, applied, becomes the filter's price. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J28PriceSheetTest {

    @Test
    fun theDraggedUpperBoundIsAppliedToTheSearchFilter() {
        val activity = SearchScreens.activity()
        val filters = ViewModelProvider(activity)[SearchFilterViewModel::class.java]
        filters.searchFilterLiveData.value = SearchFilter(freeWord = "knit", fixedPriceLower = 3000, isNeedToApply = false)
        val sheet = PriceFilterDialog().also { it.show(activity.supportFragmentManager, "price") }
        SearchScreens.settle()
        val view = sheet.requireView()
        val slider = view.requireViewById<PriceSlider>(R.id.price_slider)
        fun label(id: Int) = view.requireViewById<TextView>(id).text.toString()
        // no upper bound: the slider's end
        assertEquals(listOf(3f, 21f), slider.values)
        assertEquals(PriceConverter.formatPrice(activity, 3000), label(R.id.first_price_text))
        assertEquals(PriceConverter.formatPrice(activity, 400_000), label(R.id.second_price_text))
        // clear: both thumbs at the slider's ends, no lower bound any more
        view.requireViewById<View>(R.id.clear_text).performClick()
        assertEquals(listOf(0f, 21f), slider.values)

        // drag the upper thumb to the middle of the track
        fun touch(action: Int, at: Float) = slider.dispatchTouchEvent(
            MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, slider.width * at, slider.height / 2f, 0))
        touch(MotionEvent.ACTION_DOWN, 0.98f); touch(MotionEvent.ACTION_MOVE, 0.7f); touch(MotionEvent.ACTION_UP, 0.5f)
        SearchScreens.settle()
        val upper = PriceConverter.toPrice(slider.values[1].toInt())
        assertTrue("upper $upper", upper in 4_000 until 400_000)
        assertEquals(PriceConverter.formatPrice(activity, upper), label(R.id.second_price_text))

        view.requireViewById<View>(R.id.apply_text).performClick()
        SearchScreens.settle()
        val applied = filters.searchFilterLiveData.value!!
        assertEquals(listOf(null, upper), listOf(applied.fixedPriceLower, applied.fixedPriceUpper))
        assertTrue(applied.isNeedToApply!!)
        assertEquals("knit", applied.freeWord)
        assertNull(activity.supportFragmentManager.findFragmentByTag("price"))
    }
}
