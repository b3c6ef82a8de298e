package app.home

import androidx.viewpager.widget.ViewPager

/** カルーセルバナーのPagerの値の変更に伴い状態を更新する処理を行うクラス */
public class PagerChangeListener(
    private val fragment: TopFragment
) : ViewPager.OnPageChangeListener {

    private var timerStopped = false

    /** カルーセルにおいてページ選択の際の処理を行う */
    override fun onPageSelected(p0: Int) {
        // Records the selected page and then restarts auto scroll from it.
        fragment.homeViewModel.carouselCount = p0
        timerStopped = false
        fragment.startAutoScroll()
    }

    /** カルーセルにおいてスクロールしている最中の状態にあわせて処理を実行する */
    override fun onPageScrollStateChanged(p0: Int) {
        when (p0) {
            ViewPager.SCROLL_STATE_IDLE -> {
                fragment.homeViewModel.initCarouselPosition()
                if (timerStopped) {
                    timerStopped = false
                    fragment.startAutoScroll()
                }
            }
            // Dragging or settling cancels refreshTimer while the page moves. The next
            // onPageSelected starts it again, or IDLE does when the page stays the same.
            ViewPager.SCROLL_STATE_DRAGGING,
            ViewPager.SCROLL_STATE_SETTLING -> {
                timerStopped = true
                fragment.refreshTimer?.cancel()
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
}
