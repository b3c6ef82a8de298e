/*
 * Holds one process-wide debug flag, false until set, behind a static property.
 */
package com.valvilio.android.ads.runa.common

object ClientState {

    @JvmStatic
    var isDebug: Boolean
        get() = isDebugState
        set(isEnable) {
            isDebugState = isEnable
        }
    private var isDebugState = false
}
