/*
 * Keeps a row of dots in step with an endlessly paging ViewPager. Registered as the pager's
 * page-change listener, onPageSelected folds the page position into a banner index and stores it
 * in the IndicatorView's selected property. That setter's invalidate then makes onDraw repaint the
 * row.
 */
package app.carousel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Dots under the carousel banner pager: one a banner, the current one in the indicator colour.
 * The pager pages endlessly, so its position is taken modulo the banner count.
 */
class CarouselIndicator(context: Context, private val count: Int) : ViewPager.OnPageChangeListener {

    val indicatorView = IndicatorView(context, count)

    override fun onPageSelected(position: Int) {
        // The guard keeps an empty carousel from a modulo by zero. With 5 banners, page 12 selects
        // dot 2.
        if (count > 0) indicatorView.selected = position % count
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    class IndicatorView(context: Context, private val count: Int) : View(context) {
        private val density = resources.displayMetrics.density
        private val fg = Paint(Paint.ANTI_ALIAS_FLAG)
        private val bg = Paint(Paint.ANTI_ALIAS_FLAG)

        /**
         * Until the colour setters run, both paints keep Paint's default black, so every dot looks
         * the same.
         */
        var selected = 0
            set(value) {
                field = value
                invalidate()
            }

        fun setIndicatorColor(color: Int) {
            fg.color = color
            invalidate()
        }

        fun setIndicatorBgColor(color: Int) {
            bg.color = color
            invalidate()
        }

        override fun onDraw(canvas: Canvas) {
            val radius = 3 * density
            val step = 12 * density
            // Centres the row. With density 2, width 200px and 5 dots, step is 24px, so x starts
            // at (200 - 96) / 2 = 52 and the dots fall at 52, 76, 100, 124 and 148, around the
            // middle at 100.
            var x = (width - step * (count - 1)) / 2
            for (i in 0 until count) {
                canvas.drawCircle(x, height / 2f, radius, if (i == selected) fg else bg)
                x += step
            }
        }
    }
}
