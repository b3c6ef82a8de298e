/*
 * Computes the vertical center used to offset the gender picker's background image, based on where
 * the picker's first button sits in the window.
 */
package app.home.callbacks

import android.graphics.Rect
import android.view.View
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment

/** 计算性别选择页背景图使用的纵向中心位置 */
class ViewCenterOffset(private val fragment: HomeFragment) : () -> Int {
    override fun invoke(): Int {
        val genderBinding = fragment.binding.genderSelectView

        val targetView: View = genderBinding.firstButton
        val screenWidth = targetView.context.resources.displayMetrics.widthPixels
        val screenHeight = targetView.context.resources.displayMetrics.heightPixels
        val location = IntArray(2)
        targetView.getLocationInWindow(location)
        // right and bottom hold the screen space beside and below the button, not coordinates.
        val rect = Rect(
            location[0],
            location[1],
            screenWidth - location[0] - targetView.width,
            screenHeight - location[1] - targetView.height
        )

        // With a screen height of 2000, a button top of 1200 and a button height of 100, bottom is
        // 700, so the result is (2000 - 1200 + 700) / 2 = 750. A top of 0 falls back to 2000 / 2 =
        // 1000.
        return if (rect.top > 0) {
            (targetView.context.resources.displayMetrics.heightPixels - rect.top + rect.bottom) / 2
        } else {
            targetView.context.resources.displayMetrics.heightPixels / 2
        }
    }

}
