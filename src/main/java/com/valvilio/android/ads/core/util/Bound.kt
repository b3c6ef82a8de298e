package com.valvilio.android.ads.core.util

import android.view.Surface

/**
 * Util class
 *
 * @property width screen horizontal size(px)
 * @property height screen vertical size(px)
 * @property rotation device orientation information (can't specify Portrait/Landscape only by this parameter)
 */
data class Bound(val width: Float, val height: Float, val rotation: Int) {
    constructor(width: Int, height: Int, rotation: Int) : this(width.toFloat(), height.toFloat(), rotation)

    val intWidth: Int = width.ceilToInt()
    val intHeight: Int = height.ceilToInt()

    // Becomes 1 once the display is rotated by 90 or 270 degrees
    var orientation = 0
        get() {
            // Because rotation never changes after construction, the value is fixed per instance;
            // ROTATION_0 and ROTATION_180 leave it 0.
            if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270)
                field = 1
            return field
        }
}
