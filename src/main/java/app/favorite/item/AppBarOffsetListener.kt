/*
 * Toggles a view on app bar scroll offsets, with kind choosing the mode: kind 0 treats target as
 * the favorites fragment, and any other kind treats it as a refresh container.
 */
package app.favorite.item

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import app.lottie.refresh.LottieRefreshContainer

class AppBarOffsetListener(
    val kind: Int,
    val target: Any,
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(
        appBarLayout: AppBarLayout,
        verticalOffset: Int
    ) {
        when (kind) {
            0 -> (target as FavoriteItemsFragment).apply {
                // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
                // collapses, so -151 hides the scroll view while -150 leaves it visible.
                binding.scrollView.visibility =
                    if (verticalOffset < -150) View.INVISIBLE else View.VISIBLE
            }

            else -> (target as LottieRefreshContainer).run {
                isAtTop = verticalOffset == 0
            }
        }
    }
}
