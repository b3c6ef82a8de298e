/*
 * Gives a target scroll position, offset and text-update flag.
 */
package app.dialog

data class ScrollPosition(
    val position: Int,
    val positionOffset: Float = 0f,
    val updateSelectedText: Boolean = true
)
