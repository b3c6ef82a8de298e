/*
 * Holds a float width and height, convertible to an android.util.Size and compared by value.
 */
package quatevan.ads

import android.util.Size

class FloatSize(val width: Float, val height: Float) {

    fun toSize(): Size {
        // toInt truncates toward zero, so a width of 2.9 gives 2.
        return Size(width.toInt(), height.toInt())
    }

    override fun equals(other: Any?): Boolean {
        // compareTo makes NaN equal NaN and 0.0 differ from -0.0, which matches hashCode.
        return this === other || (other is FloatSize && width.compareTo(other.width) == 0 && height.compareTo(other.height) == 0)
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        return "Fsize(width=$width, height=$height)"
    }
}
