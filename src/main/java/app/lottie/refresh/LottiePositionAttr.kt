/*
 * Groups five integer position values, each defaulting to 0.
 */
package app.lottie.refresh

data class LottiePositionAttr(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0,
    val height: Int = 0
)
