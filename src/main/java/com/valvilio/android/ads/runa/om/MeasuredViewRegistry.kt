package com.valvilio.android.ads.runa.om

import android.view.View

/**
 * Views are only ever added, so each one stays referenced for the life of the process.
 */
public object MeasuredViewRegistry {
    private val views = ArrayList<View>()
    public fun addView(view: View) {
        views.add(view)
    }
}
