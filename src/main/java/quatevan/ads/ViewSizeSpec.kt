/*
 * Closed set of view size choices: wrap content, fill, or an explicit Size. The two Size variants
 * differ here only by type and by their toString label.
 */
package quatevan.ads

import android.util.Size

sealed class ViewSizeSpec {

    object WrapContent: ViewSizeSpec()

    object Fill: ViewSizeSpec()


    data class Custom(val size: Size) : ViewSizeSpec() {

        val width: Int = size.width

        val height: Int = size.height

        override fun toString(): String {
            return "CUSTOM(size=$size)"
        }
    }


    data class UnsafeCustom(val size: Size) : ViewSizeSpec() {

        val width: Int = size.width

        val height: Int = size.height

        override fun toString(): String {
            return "UNSAFE_CUSTOM(size=$size)"
        }
    }
}
