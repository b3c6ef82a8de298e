/*
 * Handles each scroll of the home content. Whether the content is at the top drives the status bar
 * colour and the parent HomeFragment's app bar background. The scroll direction drives the
 * activity's bottom bar. The offset is saved to the view model before sendPelsaRex runs.
 */
package app.home

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity

public class ScrollChangeListener(
    private val fragment: TopFragment,
    private val activity: MainActivity?
) : View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // canScrollVertically(-1) is false only when nothing lies above, which means the content
        // is at the top.
        val isAtTop = !fragment.binding.nestedScrollView.canScrollVertically(-1)
        fragment.updateStatusBarColor(isAtTop)

        val parentHomeFragment = fragment.parentFragment as? HomeFragment
        parentHomeFragment?.let {
            val statusBarColor = ContextCompat.getColor(it.requireContext(), R.color.white)
            it.binding.appBarLayout.setBackgroundColor(
                if (isAtTop) Color.TRANSPARENT else statusBarColor
            )
        }

        // True whenever the offset grew, for example from 120 to 180, and not only at the end of
        // the content.
        val reachedBottom = scrollY > oldScrollY
        // wasStopped skips exactly one bottom-bar update and is then cleared.
        if (!fragment.wasStopped) {
            activity?.setBottomBarShown(reachedBottom, false)
        } else {
            fragment.wasStopped = false
        }
        fragment.homeViewModel.savedOffset = scrollY

        fragment.sendPelsaRex()
    }
}
