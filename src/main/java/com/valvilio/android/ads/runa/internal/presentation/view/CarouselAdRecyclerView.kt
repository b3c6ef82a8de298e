/*
 * Builds a transparent, horizontal list whose setup depends on the supplied parameters. When
 * isEnabled is true, it snaps one page at a time and pads both sides by spacing. Otherwise it is
 * left-aligned and does not snap.
 */
package com.valvilio.android.ads.runa.internal.presentation.view

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import quatevan.ads.BannerParams

/**
 * CarouselAdRecyclerView class is used internally by the SDK only.
 *
 * @param provider
 * The [BannerParams] for this view.
 */
internal class CarouselAdRecyclerView(
    private val provider: BannerParams
) : RecyclerView(provider.context) {

    init {
        id = generateViewId()
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            if (!provider.isEnabled) gravity = Gravity.LEFT
        }

        overScrollMode = View.OVER_SCROLL_NEVER
        setBackgroundColor(Color.TRANSPARENT)

        if (provider.isEnabled) {
            val separator = provider.spacing
            // With spacing 16, padding is 16 on each side and clipping is off, so neighbouring
            // items draw into that padding. With spacing 0, clipping stays on.
            setClipToPadding(!(separator > 0))
            setPadding(separator, 0, separator, 0)
            PagerSnapHelper().attachToRecyclerView(this)
        }

        setHasFixedSize(true)
        // Items run horizontally, left to right, not reversed.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
}
