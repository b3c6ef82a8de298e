/*
 * Checks the labels of the search result filter chips and the clear action of a set chip. The
 * price chip's label shows only the bounds it has, and the colour chip names the ids it knows and
 * drops the rest. The last test builds a HorizontalChipBar with only the Price type and sets a
 * price. It lays the chip out by hand and taps near its right edge, which must fire only the
 * deselect listener.
 */
package app.search.chip

import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.widget.chip.HorizontalChipBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The filter chips of the search results: the label each shows for the filter it holds. */
@RunWith(RobolectricTestRunner::class)
class J24SearchChipLabelsTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun priceChipShowsOnlyTheBoundsItHas() {
        // The pair 0 and 400000 gives no label at all, unlike the pairs below with one bound or
        // two.
        assertFalse(PriceChipModel(arrayOf(0, 400000)).hasLabel(context))
        assertEquals("Price: ~5,000円", PriceChipModel(arrayOf(null, 5000)).getLabel(context))
        assertEquals("Price: 1,000~5,000円", PriceChipModel(arrayOf(1000, 5000)).getLabel(context))
        assertEquals("Price: 1,000円~", PriceChipModel(arrayOf(1000, null)).getLabel(context))
    }

    @Test
    fun colourChipNamesTheKnownColoursOnly() {
        // Id 99 is dropped from the label, leaving the names for ids 1 and 17 in list order.
        assertEquals("Color: White, Navy", ColorChipModel(listOf("1", "99", "17")).getLabel(context))
        assertFalse(ColorChipModel(listOf("99")).hasLabel(context))
    }

    @Test
    fun theCrossOfASetChipClearsIt() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val bar = HorizontalChipBar(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.hcbTypes, "Price").build())
        activity.setContentView(bar)
        val picked = mutableListOf<String>()
        bar.onChipSelectedListener = { picked += "select $it" }
        bar.onChipDeselectedListener = { picked += "deselect $it" }
        bar.refreshChip(PriceChipModel(arrayOf(1000, 5000)))
        val chip = bar.chipViews.getValue(ChipType.Price)
        // The chip gets no layout pass here, so it is measured and laid out by hand to give it a
        // width for the tap position.
        chip.measure(0, 0)
        chip.layout(0, 0, chip.measuredWidth, chip.measuredHeight)
        // a tap on the chip's end icon, the cross of a set price
        val t = SystemClock.uptimeMillis()
        // Two pixels in from the right edge lands on the chip's end icon.
        val x = chip.width - 2f
        // A down and an up at the same point make one tap, which the chip reads from these events.
        chip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5f, 0))
        chip.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, 5f, 0))
        assertEquals(listOf("deselect Price"), picked)
    }
}
