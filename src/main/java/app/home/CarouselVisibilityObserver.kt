/*
 * Shows or hides the carousel pager, the carouselLeft and carouselRight views and the indicator
 * container together from one flag; hidden views use GONE, so they free their layout space.
 */
package app.home

import android.view.View

/** カルーセル表示状態の変化を監視して表示を切り替えるクラス */
public class CarouselVisibilityObserver(
    private val fragment: TopFragment
) : (Boolean) -> Unit {

    /** 表示フラグに応じてカルーセルバナーのUIの切り替えを行う */
    override fun invoke(display: Boolean) {
        fragment.binding.apply {
            indicatorContainer.visibility =
                if (display) View.VISIBLE else View.GONE
            carouselLeft.visibility =
                if (display) View.VISIBLE else View.GONE
            carouselRight.visibility =
                if (display) View.VISIBLE else View.GONE
            carouselBannerViewPager.visibility =
                if (display) View.VISIBLE else View.GONE
        }
    }
}
