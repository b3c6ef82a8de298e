/*
 * Forwards every touch event to the callback, then returns false so the view still handles the
 * touch normally.
 */
package com.valvilio.android.ads.runa.internal.presentation.view

import android.view.MotionEvent
import android.view.View

internal class MotionTouchListener(
    private val motionInformer: (MotionEvent) -> Unit
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        motionInformer(event)
        return false
    }
}
