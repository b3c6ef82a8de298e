/*
 * Callable that resumes the refresh layout's animation view from its current frame.
 */
package app.lottie.refresh

import jp.co.valvilio.fashionAndroid.widget.lottie.LottieRefreshLayout

class LottiePlayAction(private val refreshLayout: LottieRefreshLayout) :
    () -> Unit {
    override fun invoke() = with(LottieRefreshLayout.animationViewOf(refreshLayout)) {
        resumeAnimation()
    }
}
