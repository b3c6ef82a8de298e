package com.valvilio.android.ads.runa

import android.content.Context
import android.util.AttributeSet
import com.valvilio.android.ads.runa.internal.presentation.view.BaseAdView

/**
 * The banner ad view that apps place in their layouts or create in code: set a spot id, then show().
 */
class AdView : BaseAdView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
