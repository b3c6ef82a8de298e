/*
 * Observer for the end of a refresh. Any non-null value stops the refresh layout and hides and
 * resets its animation.
 */
package app.search.result

import app.factory.hideAndResetAnimation
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

class LottieRefreshObserver(private val fragment: SearchResultFragment) :
    (Any?) -> Unit {
    override fun invoke(o1: Any?) {
        val it = o1 as Boolean?

        it?.let {
            fragment.binding.lottieRefreshLayout.finishRefreshing()
            fragment.binding.lottieAnimationView.animationView.hideAndResetAnimation()
        }

        // Runs on every emission, null included, so the size chip is updated even when no refresh
        // finished.
        fragment.updateSizeChip()
    }
}
