package com.valvilio.android.ads.runa.om

import android.view.View
import java.util.Collections
import java.util.WeakHashMap

/**
 * Views are held weakly, so each one can be collected once nothing else references it.
 */
public object MeasuredViewRegistry {
    private val views: MutableSet<View> = Collections.newSetFromMap(WeakHashMap<View, Boolean>())
    public fun addView(view: View) {
        views.add(view)
    }
}
