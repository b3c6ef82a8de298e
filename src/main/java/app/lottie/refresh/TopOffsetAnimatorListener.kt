/*
 * Frame listener that moves the top and content child views together, each to its own top plus
 * animationDelta plus the translate animator's value times yOffsetDelta.
 */
package app.lottie.refresh

import android.animation.ValueAnimator

class TopOffsetAnimatorListener(
    private val refreshLayout: LottieRefreshContainer,
    private val animationDelta: Int,
    private val yOffsetDelta: Float,
    private val translateAnimator: ValueAnimator
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        refreshLayout.topLottieChildView.run {
            // Example: top 0, animationDelta 100, animated value 0.5 and yOffsetDelta -100 give y
            // 50; the cast throws unless translateAnimator yields a Float.
            view.y =
                (lottiePositionAttr.top + animationDelta) + (translateAnimator.animatedValue as Float) * yOffsetDelta
        }

        refreshLayout.contentLottieChildView.run {
            view.y =
                (lottiePositionAttr.top + animationDelta) + (translateAnimator.animatedValue as Float) * yOffsetDelta
        }
    }
}
