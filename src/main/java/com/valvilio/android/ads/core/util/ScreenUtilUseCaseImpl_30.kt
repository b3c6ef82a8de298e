/*
 * Supplies the same ScreenUtilUseCase values through the window-metrics API for Android R and
 * later. The window metrics and their system-bar insets are read once and shared by the bar-height
 * and screen-size properties.
 */
package com.valvilio.android.ads.core.util

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Insets
import android.graphics.Point
import android.hardware.display.DisplayManager
import android.os.Build
import android.view.Display
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics

@TargetApi(Build.VERSION_CODES.R)
internal class ScreenUtilUseCaseImpl_30(context: Context) : ScreenUtilUseCase {

    private val mWindowMetrics: WindowMetrics by lazy {
        val windowManager: WindowManager = context.getSystemService(WindowManager::class.java)!!
        windowManager.currentWindowMetrics
    }

    private val mInsets: Insets by lazy {
        mWindowMetrics.windowInsets.getInsetsIgnoringVisibility(
            WindowInsets.Type.systemBars()
        )
    }

    override val display: Display by lazy {
        context.getSystemService(DisplayManager::class.java)!!.getDisplay(Display.DEFAULT_DISPLAY)
    }

    override val density: Float by lazy {
        context.resources.displayMetrics.density
    }

    /**
     * Unlike the lazy members, this is read during construction, so creating the object already
     * queries the window metrics. The insets ignore visibility, so hidden bars still count.
     */
    override val statusBarHeight: Int = mInsets.top

    override val navigationBarHeight: Int = mInsets.bottom

    override val realScreenSize: Bound by lazy {
        // Window bounds are used only on versions above R; on R itself the display's real size is
        // read instead.
        if (Build.VERSION_CODES.R < Build.VERSION.SDK_INT) {
            Bound(
                mWindowMetrics.bounds.width(),
                mWindowMetrics.bounds.height(),
                display.rotation
            )
        } else {
            val realSize = Point()
            display.getRealSize(realSize)
            Bound(realSize.x, realSize.y, display.rotation)
        }
    }
}
