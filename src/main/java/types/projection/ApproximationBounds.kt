/*
 * Immutable pair of a lower and an upper value, compared and hashed by both.
 */
package types.projection

class ApproximationBounds<T : Any?>(val lower: T, val upper: T) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApproximationBounds<*>) return false

        if (lower != other.lower) return false
        if (upper != other.upper) return false

        return true
    }

    override fun hashCode(): Int {
        // Null bounds count as 0, so two nulls hash to 31*0+0 = 0.
        var result = lower?.hashCode() ?: 0
        result = 31 * result + (upper?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ApproximationBounds(lower=$lower, upper=$upper)"
    }
}
