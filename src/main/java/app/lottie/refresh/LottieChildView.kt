/*
 * Pairs a child view with its position values, which are all zero by default.
 */
package app.lottie.refresh

import android.view.View

data class LottieChildView(
    val view: View,
    val lottiePositionAttr: LottiePositionAttr = LottiePositionAttr()
)
