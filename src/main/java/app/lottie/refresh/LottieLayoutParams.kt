/*
 * Margin layout params that carry a LottieAnchor, UNKNOWN until set; the constructors cover XML
 * inflation, explicit sizes and copying other params.
 */
package app.lottie.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

class LottieLayoutParams : ViewGroup.MarginLayoutParams {
    var anchor: LottieAnchor = LottieAnchor.UNKNOWN

    constructor(c: Context, attrs: AttributeSet) : super(c, attrs)
    constructor(width: Int, height: Int) : super(width, height)
    constructor(source: ViewGroup.LayoutParams) : super(source)
}
