package app.search.chip

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The filter chips of the search results: the label each shows for the filter it holds. */
@RunWith(RobolectricTestRunner::class)
class J24SearchChipLabelsTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun priceChipShowsOnlyTheBoundsItHas() {
        assertFalse(PriceChipModel(arrayOf(0, 400000)).hasLabel(context))
        assertEquals("Price: ~5,000円", PriceChipModel(arrayOf(null, 5000)).getLabel(context))
        assertEquals("Price: 1,000~5,000円", PriceChipModel(arrayOf(1000, 5000)).getLabel(context))
        assertEquals("Price: 1,000円~", PriceChipModel(arrayOf(1000, null)).getLabel(context))
    }

    @Test
    fun colourChipNamesTheKnownColoursOnly() {
        assertEquals("Color: White, Navy", ColorChipModel(listOf("1", "99", "17")).getLabel(context))
        assertFalse(ColorChipModel(listOf("99")).hasLabel(context))
    }
}
