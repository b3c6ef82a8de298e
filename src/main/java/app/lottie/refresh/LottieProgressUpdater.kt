/*
 * Callable that sets the refresh layout's animation progress to the float it receives; Lottie
 * reads progress as 0 to 1.
 */
package app.lottie.refresh

import jp.co.valvilio.fashionAndroid.widget.lottie.LottieRefreshLayout

class LottieProgressUpdater(private val refreshLayout: LottieRefreshLayout) :
    (Float) -> Unit {
    override fun invoke(angle: Float) {
        LottieRefreshLayout.animationViewOf(refreshLayout).progress = angle
    }
}
