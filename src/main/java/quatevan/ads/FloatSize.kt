package quatevan.ads

/**
 * A width and height in fractional pixels, as the size calculators work them out.
 */
data class FloatSize(val width: Float, val height: Float)
