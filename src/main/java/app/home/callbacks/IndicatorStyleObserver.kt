/*
 * Applies a new count to the home fragment's notification badge and anchors the badge on the
 * toolbar; a null count is ignored.
 */
package app.home.callbacks

import androidx.core.content.ContextCompat
import com.google.android.material.badge.BadgeUtils
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment

/** 指示器样式观察者：动态更新角标（数量/可见性/位置/颜色） */
class IndicatorStyleObserver(private val fragment: HomeFragment) : (Int?) -> Unit {
    override fun invoke(count: Int?) {
        count?.let { number ->
            val badge = fragment.notificationBadge.value

            badge.number = number
            // A count of zero or below hides the badge, while a count of 3 shows it with the
            // number 3.
            val visible = number > 0
            badge.isVisible = visible

            badge.apply {
                verticalOffset = 12
                horizontalOffset = 12
            }

            val color = ContextCompat.getColor(fragment.requireContext(), R.color.tech_color_yellow_500)
            badge.backgroundColor = color

            val toolbar = fragment.binding.toolbar
            // Attaching is posted to the toolbar's queue so the badge is placed against the
            // toolbar's laid-out bounds.
            toolbar.post {
                BadgeUtils.attachBadgeDrawable(
                    badge,
                    toolbar,
                )
            }
        }

    }
}
