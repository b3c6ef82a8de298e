package jp.co.valvilio.fashionAndroid.ui.home.osusume.banner.carousel

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.banner.BannerAdapter
import android.content.Context
import android.util.AttributeSet

class CarouselBannerViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {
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
