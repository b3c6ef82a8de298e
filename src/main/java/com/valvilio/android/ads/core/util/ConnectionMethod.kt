package com.valvilio.android.ads.core.util

/**
 * How the device is connected; value is the OpenRTB connection type.
 */
enum class ConnectionMethod(val value: Int) {
    UNKNOWN(0), ETHERNET(1), WIFI(2), CELLULAR_UNKNOWN(3)
}
