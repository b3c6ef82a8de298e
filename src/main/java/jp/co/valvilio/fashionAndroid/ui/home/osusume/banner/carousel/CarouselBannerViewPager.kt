package jp.co.valvilio.fashionAndroid.ui.home.osusume.banner.carousel

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.banner.BannerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

class CarouselBannerViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    /** False while the feed moves the banners itself: swipes are then ignored. */
    var isUserInputEnabled = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = isUserInputEnabled && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean = isUserInputEnabled && super.onTouchEvent(ev)

    /** Moves to [position]; the velocity and page-selected flags of the pager's own call are not used. */
    fun scrollToPosition(position: Int, velocity: Int, smoothScroll: Boolean, dispatchSelected: Boolean) =
        setCurrentItem(position, smoothScroll)
    override fun setAdapter(adapter: PagerAdapter?) {
        super.setAdapter(adapter)
        // Starts on a page past zero given by getOffsetAmount.
        super.setCurrentItem(getOffsetAmount())
    }

    private fun getOffsetAmount(): Int {
        if (adapter == null || adapter?.count == 0) {
            return 0
        }
        if (adapter is BannerAdapter) {
            val numberOfPages: Int = (adapter as BannerAdapter?)?.items?.size ?: 0
            // For example, 5 banners open on page 500. Any other adapter, or an empty one, opens
            // on page 0.
            return numberOfPages * 100
        }
        return 0
    }

}
