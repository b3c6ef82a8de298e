/*
 * Builds a BaseImageView from an attribute set, with or without aspectRatio, and measures it under
 * exact 300 by 50 specs to see whether the ratio replaces the height spec.
 */
package jp.co.valvilio.fashionAndroid.common.image

import android.view.View.MeasureSpec
import jp.co.valvilio.fashionAndroid.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J06: a BaseImageView with an aspectRatio in its layout takes its height from its width. */
@RunWith(RobolectricTestRunner::class)
class J06BaseImageViewTest {

    private fun measuredHeight(ratio: String?): Int {
        val attrs = Robolectric.buildAttributeSet().apply {
            // Without this attribute the view is built from an empty attribute set.
            if (ratio != null) addAttribute(R.attr.aspectRatio, ratio)
        }.build()
        val view = BaseImageView(RuntimeEnvironment.getApplication(), attrs)
        view.measure(
            MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(50, MeasureSpec.EXACTLY),
        )
        return view.measuredHeight
    }

    @Test
    fun aspectRatioSetsHeightAndNoneKeepsTheSpec() {
        // 300 / 1.5 = 200, so the ratio is width over height, and it overrides the exact height
        // spec of 50.
        assertEquals(200, measuredHeight("1.5"))
        // With no ratio, the exact height spec's 50 stands.
        assertEquals(50, measuredHeight(null))
    }
}
