package app.home

import androidx.viewpager.widget.ViewPager

/** カルーセルバナーのPagerの値の変更に伴い状態を更新する処理を行うクラス */
public class PagerChangeListener(
    private val fragment: TopFragment
) : ViewPager.OnPageChangeListener {

    /** カルーセルにおいてページ選択の際の処理を行う */
    override fun onPageSelected(p0: Int) {
        // Records the selected page and then restarts auto scroll from it.
        fragment.homeViewModel.carouselCount = p0
        fragment.startAutoScroll()
    }

    /** カルーセルにおいてスクロールしている最中の状態にあわせて処理を実行する */
    override fun onPageScrollStateChanged(p0: Int) {
        when (p0) {
            ViewPager.SCROLL_STATE_IDLE -> {
                fragment.homeViewModel.initCarouselPosition()
            }
            // Dragging or settling cancels refreshTimer while the page moves. The next
            // onPageSelected starts it again.
            ViewPager.SCROLL_STATE_DRAGGING,
            ViewPager.SCROLL_STATE_SETTLING -> fragment.refreshTimer?.cancel()
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
}
