/*
 * Builds the looping animation view for a LottieRefreshLayout, sized and padded from that layout's
 * settings. Each invoke creates a new view and returns it, never null.
 */
package app.lottie.refresh

import android.content.Context
import android.view.ViewGroup
import app.bindingadapter.setAnimationResources
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import jp.co.valvilio.fashionAndroid.widget.lottie.LottieRefreshLayout

class LottieViewFactory(
    private val context: Context,
    private val layout: LottieRefreshLayout
) : () -> LottieAnimationView? {

    override fun invoke(): LottieAnimationView {
        val view = LottieAnimationView(context).apply {
            // In edit mode, as in the layout preview, no animation resources are loaded.
            if (!isInEditMode) {
                val pullAnimation = layout.pullAnimationResId
                // A positive pullAnimationResId takes priority; otherwise the four state resources
                // are passed to setAnimationResources.
                if (pullAnimation > 0) {
                    setAnimation(pullAnimation)
                } else {
                    setAnimationResources(
                        layout.refreshAnimationResId,
                        layout.completeAnimationResId,
                        layout.idleAnimationResId,
                        layout.loadingAnimationResId
                    )
                }
            }
            repeatCount = LottieDrawable.INFINITE
        }

        // Full width, with a height equal to triggerOffset.
        val lp = LottieLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, layout.triggerOffset))
        lp.anchor = LottieAnchor.TOPVIEW

        view.layoutParams = lp
        val paddingLeft: Int = view.paddingLeft
        val paddingRight: Int = view.paddingRight
        // Keeps the existing left and right padding and replaces top and bottom with offsetStart
        // and offsetEnd.
        view.setPadding(paddingLeft, layout.offsetStart, paddingRight, layout.offsetEnd)

        return view
    }
}
