package com.valvilio.android.ads.core.util

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import kotlin.math.pow
import kotlin.math.sqrt

class DisplayUtil(context: Context) {

    /**
     * API 30 (R) and above get a separate implementation.
     */
    private val mScreenUtilUseCase: ScreenUtilUseCase =
        if (Build.VERSION_CODES.R <= Build.VERSION.SDK_INT)
            ScreenUtilUseCaseImpl_30(context)
        else
            ScreenUtilUseCaseImpl(context)

    val screenUseCase: ScreenUtilUseCase get() = mScreenUtilUseCase

    /**
     * Measured on first access and then cached, so later rotations do not update it.
     */
    val screenSize: Bound by lazy {
        mScreenUtilUseCase.realScreenSize
    }

    /**
     * Return the diagonal screen size in inches, computed from the screen resolution and dpi
     */
    val displayInch: Double
        get() {
            val pixel = DisplayMetrics()
            mScreenUtilUseCase.display.getMetrics(pixel)
            // E.g. 1080x1920 px at 480 dpi gives 2.25 and 4 inches, so a diagonal of about 4.59
            // inches.
            val xInch: Double = screenSize.width / pixel.xdpi.toDouble()
            val yInch: Double = screenSize.height / pixel.ydpi.toDouble()
            return sqrt(xInch.pow(2.0) + yInch.pow(2.0))
        }
    /**
     * Get device ppi
     */
    val ppi: Float
        get() {
            // ppi = diagonal pixels / diagonal inches
            val diagonalInterval = displayInch
            // With the numbers above, sqrt(1080² + 1920²) ≈ 2202.9 px, and 2202.9 / 4.59 ≈ 480
            // ppi.
            val interval =
                sqrt(((screenSize.width * screenSize.width + screenSize.height * screenSize.height).toDouble()))
            return (interval / diagonalInterval).toFloat()
        }

    val density: Float get() = mScreenUtilUseCase.density

    fun getUsableScreenSize(view: View): Bound {
        val size = mScreenUtilUseCase.realScreenSize
        // Only the height loses the navigation bar. Width and rotation come unchanged from a fresh
        // real-size query, not the cached screenSize.
        val height = size.height - view.getCurrentNavigationBarHeight()

        return Bound(size.width, height, size.rotation)
    }

    fun calcSizeByDensity(width: Int, height: Int): Bound {
        // Converts dp to px, e.g. 320x50 at density 3.0 gives 960x150.
        return Bound(width * density,
                     height * density,
                     mScreenUtilUseCase.display.rotation)
    }

    /**
     * It compares the ratio between the display size and the standard ad size
     * and calculates the CreativeView size so that it can be completely displayed
     * on the screen based on the ad's size.
     *
     * @param standardWidth px size
     * @param standardHeight px size
     * @return Bound
     */
    fun calcByDisplaySize(standardWidth: Float, standardHeight: Float): Bound {
        // Error if the ad is larger horizontally than the screen
        val calcBound = if (screenSize.width < standardWidth) {
            calcHeightByRatio(standardWidth, standardHeight)
        }
        // Error if the ad is larger vertically than the screen
        else if (screenSize.height < standardHeight) {
            calcWidthByRatio(standardWidth, standardHeight)
        }
        // ok
        else {
            return Bound(standardWidth, standardHeight, screenSize.orientation)
        }

        // Scaling one side can leave the other still too large, so the result is checked again. On
        // 1080x1920, a 1200x600 ad becomes 1080x540, and the second pass returns it.
        return calcByDisplaySize(calcBound.width, calcBound.height)
    }

    fun calcByDisplaySize(standardWidth: Int, standardHeight: Int): Bound {
        return calcByDisplaySize(standardWidth.toFloat(), standardHeight.toFloat())
    }


    /**
     * Calculate the horizontal size from the vertical size based on the ad container size.
     */
    fun calcWidthByRatio(standardWidth: Float, standardHeight: Float): Bound {
        // Fills the screen height and keeps the aspect ratio: height 1920 with a 300x2400 ad gives
        // width 240.
        val width = screenSize.height * standardWidth / standardHeight
        return Bound(width, screenSize.height, screenSize.orientation)
    }

    /**
     * Calculate the vertical size from the horizontal size based on the ad container size.
     */
    fun calcHeightByRatio(standardWidth: Float, standardHeight: Float): Bound {
        // Fills the screen width and keeps the aspect ratio: width 1080 with a 1200x600 ad gives
        // height 540.
        val height = screenSize.width * standardHeight / standardWidth
        return Bound(screenSize.width, height, screenSize.orientation)
    }

    fun calcHeightByRatio(standardWidth: Int, standardHeight: Int): Bound {
        return calcHeightByRatio(standardWidth.toFloat(), standardHeight.toFloat())
    }
}
