@file:JvmName("ResultUtils")

package app.bindingadapter

import com.airbnb.lottie.LottieAnimationView

/**
 * Gives a Lottie view its state animations (refresh, complete, idle, loading); the view shows the
 * refresh one, whose progress and playback its owner drives. A zero id leaves the view empty.
 */
fun LottieAnimationView.setAnimationResources(refresh: Int, complete: Int, idle: Int, loading: Int) {
    if (refresh != 0) setAnimation(refresh)
}
