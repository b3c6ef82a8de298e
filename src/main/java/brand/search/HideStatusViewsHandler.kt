package brand.search

import androidx.core.view.isGone
import app.factory.showAndPlayAnimation
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment

/**
 * Hides relativeLayout, the error view and the empty view, then shows and plays the Lottie
 * animation.
 */
internal class HideStatusViewsHandler(val fragment: BrandListFragment) : (Boolean) -> Unit {
    override fun invoke(shouldHideStatusView: Boolean) {
        fragment.binding.run {
            relativeLayout.isGone = true
            commonErrorView.layout.isGone = true
            emptyResultView.layout.isGone = true
            lottieAnimationView.layout.showAndPlayAnimation()
        }
    }
}
