/*
 * Rebuilds the home carousel whenever a new list arrives: the shared adapter is refilled and
 * reattached to the pager, the previous indicator is removed from both the container and the
 * pager, and a new indicator sized to the list is installed. The pager tag holds the current
 * indicator so the next call can find and remove it. Auto-scroll restarts once the carousel
 * position has been initialised.
 */
package app.home

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.carousel.CarouselIndicator
import jp.co.valvilio.fashionAndroid.R

/** ビューモデルにおけるカルーセルで使用するリストの変化を監視して表示を行う処理を実行する */
public class CarouselBannerObserver(
    private val fragment: TopFragment
) : (List<*>?) -> Unit {
    /** カルーセルで使用するリストをもとに表示処理を行う */
    override fun invoke(result: List<*>?) {
        // A null list leaves the current carousel as it is.
        result ?: return

        fragment.binding.apply {
            val carouselBannerPager = carouselBannerViewPager
            fragment.carouselBannerAdapter.apply {
                items.clear()
                items.addAll(result)
                notifyDataSetChanged()
            }
            carouselBannerPager.adapter = fragment.carouselBannerAdapter
            // Every page listener is cleared first, so after this call the pager has only the new
            // indicator and one new PagerChangeListener, and repeated lists do not stack
            // listeners.
            carouselBannerPager.clearOnPageChangeListeners()

            // インジケータの表示
            val newIndicator = CarouselIndicator(
                carouselBannerPager.context, result.size
            ).apply {
                this.indicatorView.setIndicatorColor(
                    ContextCompat.getColor(
                        carouselBannerPager.context, R.color.green_highlight
                    )
                )
                this.indicatorView.setIndicatorBgColor(
                    ContextCompat.getColor(
                        carouselBannerPager.context, R.color.gray_light_bg
                    )
                )
            }

            val indicatorParent = indicatorContainer
            // Only a CarouselIndicator stored by an earlier call counts as the previous one; any
            // other tag value counts as none.
            val prevIndicator: CarouselIndicator? = when(val tag = carouselBannerPager.getTag(R.id.instant_carousel_indicator)) {
                is CarouselIndicator -> tag
                else -> null
            }
            prevIndicator?.let { indicator ->
                if (indicatorParent.indexOfChild(indicator.indicatorView) >= 0) {
                    indicatorParent.removeView(indicator.indicatorView)
                }
                carouselBannerPager.removeOnPageChangeListener(indicator)
            }
            carouselBannerPager.addOnPageChangeListener(newIndicator)
            // Stored so that the next list can find this indicator and remove its view from the
            // container.
            carouselBannerPager.setTag(R.id.instant_carousel_indicator, newIndicator)
            indicatorParent.addView(
                newIndicator.indicatorView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            carouselBannerPager.addOnPageChangeListener(
                PagerChangeListener(fragment)
            )

            fragment.homeViewModel.initCarouselPosition()
            fragment.startAutoScroll()
        }
    }
}
