package com.valvilio.android.ads.core.util

import android.view.Display

/**
 * Screen metrics of the device, one implementation per API level.
 */
interface ScreenUtilUseCase {
    val display: Display
    val density: Float
    val statusBarHeight: Int
    val navigationBarHeight: Int
    val realScreenSize: Bound
}
