/*
 * Supplies ScreenUtilUseCase values from the WindowManager's default display, each computed on
 * first access and then cached.
 */
package com.valvilio.android.ads.core.util

import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager

internal class ScreenUtilUseCaseImpl(context: Context) : ScreenUtilUseCase {

    override val display: Display by lazy {
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    }

    override val density: Float by lazy {
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        metrics.density
    }

    override val statusBarHeight: Int by lazy { context.getStatusBarHeight() }
    override val navigationBarHeight: Int by lazy { context.getNavigationBarHeight() }

    /**
     * Because this is cached, the rotation stored in Bound is the rotation at first access, not
     * the current one.
     */
    override val realScreenSize: Bound by lazy {
        val realSize = Point()
        display.getRealSize(realSize)
        Bound(realSize.x, realSize.y, display.rotation)
    }
}
