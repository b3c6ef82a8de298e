package com.valvilio.android.ads.runa

import android.content.Context
import android.util.AttributeSet
import com.valvilio.android.ads.runa.internal.presentation.view.BaseCarouselAdView

/**
 * The carousel ad view that apps place in their layouts or create in code: add spot ids, codes or
 * AdViews, then show().
 */
class CarouselAdView : BaseCarouselAdView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes)
}
